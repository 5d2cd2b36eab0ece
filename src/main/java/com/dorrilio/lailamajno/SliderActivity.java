/*
 * Shows the images of one asset folder as swipeable pages, starting at the position and folder
 * passed in the launching intent. The folder's file list feeds an inner pager adapter that decodes
 * each image through DataManager. The page-change listener keeps image_pos current, and the
 * buttons and the share action read that index. Banner and interstitial ads load at creation, and
 * the interstitial is shown on even-numbered page selections.
 */
package com.dorrilio.lailamajno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SliderActivity extends Activity {
	/**
	 * Shared images are addressed under this authority, and openAssetFile takes the asset path
	 * from the URI's last segment.
	 */
	private static final String AUTHORITY = "com.dorrilio.lailamajno.SliderActivity";
	private static final Uri PROVIDER = Uri.parse("content://" + AUTHORITY);
	private ViewPager mPagerview;
	private MyPagerAdapter mAdapter;
	private int image_pos = 0;
	private String[] images_name_array;
	DataManager dManager;
	TextView prev, next,share;
	String cat;
	private AdView mAdView;
	   private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wwwallpaperscreen);
		

		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		
		   mInterstitialAd = new InterstitialAd(this);

		      mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
		  
		   
		      mInterstitialAd.loadAd(new AdRequest.Builder().build());

		// the intent contains the values about which item was clicked
		Intent intent = getIntent();

		// Without a position extra, image_pos stays 0 and cat stays null.
		if (intent.hasExtra("position")) {

			image_pos = intent.getIntExtra("position", 0);
			cat = intent.getStringExtra("value");
		}

		dManager = new DataManager(this);

		prev = findViewById(R.id.prev);
		next = findViewById(R.id.next);
		next.setText("پچھلا صفحہ");
		prev.setText("اگلا صفحہ");
		share = findViewById(R.id.shareit);
		mPagerview = findViewById(R.id.viewpager);

		// cat is the asset folder name. Its file names set both the page count and the names that
		// share builds paths from.
		images_name_array = dManager.getFileList(SliderActivity.this,cat);
		mAdapter = new MyPagerAdapter(SliderActivity.this, images_name_array);
		mPagerview.setAdapter(mAdapter);
		mPagerview.setOnPageChangeListener(mPageChangeListener);
		mPagerview.setCurrentItem(image_pos);

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// image_pos is kept current by onPageSelected, so this shares the page on screen
				// as folder/name.
				shareAssetFile(cat+"/"+images_name_array[image_pos]);
			}
		});
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Moves back one page; on the first page only the animation plays.
				if (image_pos > 0) {
					mPagerview.setCurrentItem(image_pos - 1);
				}
				YoYo.with(Techniques.SlideInRight)
						.duration(1000)
						.playOn(findViewById(R.id.viewpager));
			}
		});
		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Moves forward one page. ViewPager clamps an index past the end, so on the last
				// page only the animation plays.
				if (image_pos < images_name_array.length) {
					mPagerview.setCurrentItem(image_pos + 1);
				}
				YoYo.with(Techniques.SlideInLeft).duration(1000)
						.playOn(findViewById(R.id.viewpager));
			}
		});

	}
	
	  ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrollStateChanged(int state) {
          }

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          }

          @Override
          public void onPageSelected(int pos) {
        	  image_pos = pos;
        	 // Pages 0, 2, 4 and so on show the interstitial if one is loaded. Otherwise a new
        	 // load starts, so one can be ready for a later even page.
        	 if(image_pos%2==0) {
                  if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                  }
                  else
                  {
                	  mInterstitialAd.loadAd(new AdRequest.Builder().build());
                  } 
                  
                  
        	 }
        	 
          }

      };
	
	public void shareAssetFile(String fileName) {
		// appendPath encodes the slash in folder/name, so the whole path becomes one segment that
		// getLastPathSegment reads back.
		Uri uri =  PROVIDER.buildUpon().appendPath(fileName).build();
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("*/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.putExtra(Intent.EXTRA_TEXT, "\nFor more\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
		// Lets the receiving app read the content URI.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(shareIntent, "Share"));
	}
	    @Override
		public void onBackPressed() {
			super.onBackPressed();
		}
	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private class MyPagerAdapter extends PagerAdapter {
		private String[] img_names;
		private Context mContext;
		private PhotoView mImageView;
		private LayoutInflater mInflater;

		public MyPagerAdapter(Context context, String[] image_names) {
			this.img_names = image_names;
			this.mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflated without a parent and added to the container below. The returned view is the
			// key that isViewFromObject compares against.
			View itemView = mInflater.inflate(R.layout.viewpage_image, null);

			mImageView = itemView
					.findViewById(R.id.wall_imageview);

			// Decodes the image from the cat folder on each instantiation. A failed decode gives
			// null, which leaves the view empty.
			Bitmap bitmap = dManager.getBitmapFromAssets(mContext, img_names[position],cat);
			mImageView.setImageBitmap(bitmap);

			YoYo.with(Techniques.ZoomIn).duration(1000)
					.playOn(itemView.findViewById(R.id.wall_imageview));

			container.addView(itemView);
			return itemView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removing the page view releases it; the pager calls instantiateItem again when the
			// page comes back into range.
			container.removeView((View) object);

		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}

		@Override
		public int getCount() {
			return img_names.length;
		}
	}

}
