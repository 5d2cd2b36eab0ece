// Stand-in for PhotoView (not served here): a plain ImageView that the page layout inflates, no zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
