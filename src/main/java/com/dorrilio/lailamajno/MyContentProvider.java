/*
 * Serves the app's assets to other apps as file descriptors. Only openAssetFile does work: it
 * opens the asset named by the URI's last path segment. The other overrides return null or 0.
 */
package com.dorrilio.lailamajno;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public class MyContentProvider extends ContentProvider {
	   @Override
	   public AssetFileDescriptor openAssetFile(Uri uri, String mode)
	         throws FileNotFoundException {
	    
	  AssetManager am = getContext().getAssets();
	  // SliderActivity encodes folder/name as one segment, so this decoded value is the full asset
	  // path.
	  String fname = uri.getLastPathSegment();
	 
	AssetFileDescriptor fd = null;
	    
	  if(fname!=null){
	   try {
	        // openFd needs the asset stored uncompressed. An IOException is printed and null is
	        // returned instead of throwing.
	        fd = am.openFd(fname);
	       } catch (IOException e) {
	        e.printStackTrace();
	       }
	  }else {
	   throw new FileNotFoundException();
	  }
	 
	  return fd;
	 }
	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

}
