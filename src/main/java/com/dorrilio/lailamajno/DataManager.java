/*
 * Reads assets and stores a favourites list. Text files under the SMS asset folder are loaded
 * whole and split on '#'. Asset folders can be listed and images decoded from them. Favourites
 * live in a private preference file as numbered keys plus a count. Read failures are swallowed, so
 * callers get an empty string, a null array or a null bitmap instead of an exception.
 */
package com.dorrilio.lailamajno;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.ArrayList;

public class DataManager {
	private Context mContext;

	private String TAG = null;
	
	public DataManager(Context _context){
		mContext=_context;
		TAG=this.getClass().getSimpleName();
	}
	public String readTextFile(String textfile_name) {
		AssetManager assetManager = mContext.getAssets();
		String file_contents="";
		try {
		    
		    InputStream in = assetManager.open("SMS/"+textfile_name+".txt");
		    
		    // The buffer is sized from available() and filled by a single read call.
		    int size = in.available();
		    byte[] buffer = new byte[size];
		    in.read(buffer);
		    in.close();
		    file_contents = new String(buffer,"windows-1252");
		} catch (Exception e) {
		    // Any failure, a missing file included, yields the empty string.
		    return file_contents;
		}
		return file_contents;
	}
	
	public ArrayList<String> splitMString(String textFileName){
		
		String text=readTextFile(textFileName);
		ArrayList<String>data=new  ArrayList<String>();
		
		// An empty or unreadable file gives an empty list. Otherwise "a#b#" yields [a, b], since
		// split drops trailing empty strings.
		if(!text.equalsIgnoreCase("")){
			String[] values = text.split("#");
			for(int i=0;i<values.length;i++){
			data.add(values[i]);
			}	
		}
			
		return data;
	}
	
	public String[] getFileList(Context context,String foldername) {
		AssetManager assetManager = context.getAssets();
		String files[] = null;
		try {
			files = assetManager.list(foldername);
			
		} catch (Exception ex) {
			
		}
		return files;
	}
	
	public Bitmap getBitmapFromAssets(Context context, String filePath,String foldername) {
		AssetManager assetManager = context.getAssets();
		//Loading Data
		InputStream is;
		Bitmap bitmap = null;
		try {
			is = assetManager.open(foldername+"/"+filePath);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception ex) {

		}

		return bitmap;
	}
	//Fav Manager
	public void StoreFavlist(ArrayList<String> _fav_list){
		SharedPreferences preferences = mContext.getSharedPreferences("fav_pref", mContext.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		//Eraze Shared Preffrence 
		editor.clear();
		
		for(int i=0;i<_fav_list.size();i++){
		editor.putString("msgs"+i, _fav_list.get(i));
		}
		editor.putInt("fav_size", _fav_list.size());
		editor.commit();
	
	}
	
	public ArrayList<String> getFavList(){
		
		ArrayList<String> data=new ArrayList<String>();
		SharedPreferences preferences = mContext.getSharedPreferences("fav_pref", mContext.MODE_PRIVATE);
		// Reads back as many entries as fav_size records; a missing key reads as the empty string.
		int fav_size=preferences.getInt("fav_size",0);
		for(int i=0;i<fav_size;i++){
			data.add(preferences.getString("msgs"+i, ""));
					}
		return data;
	}
	
	public boolean isFav(ArrayList<String> _fav_list,String _str){
		boolean fav=false;
		
		for(int i=0;i<_fav_list.size();i++){
			if(_fav_list.get(i).equalsIgnoreCase(_str)){
				fav=true;
				break;
			}
		}
		
		
		return fav;
	}
	
    public int favidex(ArrayList<String> _fav_list,String _str){
    	
    	// A string that is not found also returns 0, the same as a match at index 0. Matching
    	// ignores case, as in isFav.
    	int _iex=0;
		for(int i=0;i<_fav_list.size();i++){
			if(_fav_list.get(i).equalsIgnoreCase(_str)){
				_iex=i;
				break;
			}
		}
		
		
		return _iex;
	}


}
