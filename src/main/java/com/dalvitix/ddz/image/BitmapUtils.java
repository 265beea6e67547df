/*
 * Decodes image files and byte arrays into Bitmaps, resolves a Uri to a file path, shows images
 * through Fresco or Universal Image Loader, and encodes a Bitmap as JPEG. Both file decoders call
 * BitmapFactory twice: a bounds-only pass reads the size, then a full decode uses an inSampleSize
 * computed from that size. decodeScaledFile takes its target size from ScreenUtils.
 */
package com.dalvitix.ddz.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

	public static Bitmap decodeScaledFile(Context context, String path) {

		Options opts = new Options();
		// With this flag set, decodeFile fills outWidth and outHeight without allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);

		final int width = opts.outWidth;
		final int height = opts.outHeight;

		final int reqWidth = ScreenUtils.getScreenWidth(context);
		final int reqHeight = ScreenUtils.getScreenHeight(context);

		int sample = 1;

		// Only the longer side is compared with its screen dimension, and the ratio is truncated:
		// a 4000x3000 image on a 1080-wide screen gives 4000 / 1080 = 3, which the decoder rounds
		// down to a power of two, 2.
		if (width > height) {
			if (width > reqWidth) {
				sample = width / reqWidth;
			}
		} else {
			if (height > reqHeight) {
				sample = height / reqHeight;
			}
		}

		opts.inSampleSize = sample;
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, opts);
	}

	public static Bitmap decodeSampledFile(String path) {
		Options o = new Options();
		o.inJustDecodeBounds = true;

		if (path != null) {
			BitmapFactory.decodeFile(path, o);
		}

		int scale = 1;
		int defaultsize = 500;
		// Doubles the scale while both sides would still be at least 500 px after one more
		// halving: for 3000x2000, scale goes 1 to 2 and 2 to 4 (750 and 500), then stops at 4
		// because 3000 / 4 / 2 is 375. With a null path the sizes stay 0 and the scale stays 1.
		while (true) {
			if ((o.outWidth / scale / 2 >= defaultsize) && (o.outHeight / scale / 2 >= defaultsize)) {
				scale *= 2;
			} else {
				break;
			}
		}

		o.inSampleSize = scale;
		o.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, o);
	}

	public static Bitmap decodeBytes(byte[] data) {
		final Options options = new Options();
		options.inPurgeable = true;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	public static String getFilePathFromUri(Context context, Uri uri) {
		String path = null;
		if (uri == null) {
			return path;
		}
		String scheme = uri.getScheme();
		// A Uri with no scheme or a file scheme uses its raw path; any other scheme except content
		// returns null.
		if (scheme == null) {
			path = uri.getPath();
		} else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			path = uri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			ContentResolver cr = context.getContentResolver();
			// Asks the content provider for the MediaStore DATA column; path stays null if the
			// cursor is null or empty, or if it lacks that column.
			Cursor cursor = cr.query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						path = cursor.getString(index);
					}
				}
				cursor.close();
			}

		}
		return path;
	}

	public static void displayFrescoImage(Context context, SimpleDraweeView draweeView, Uri imageUri) {

		// The decode target is 100x100 dp converted to pixels, whatever the size of the view.
		com.facebook.imagepipeline.common.ResizeOptions resizeOptions = new com.facebook.imagepipeline.common.ResizeOptions(
				DensityUtils.dipToPx(context, 100.0F), DensityUtils.dipToPx(context, 100.0F));

		ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri).setResizeOptions(resizeOptions).build();

		// Passing the old controller lets Fresco reuse it instead of building a new one.
		draweeView.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
				.setOldController(draweeView.getController()).setControllerListener(new com.facebook.drawee.controller.BaseControllerListener()).build());

	}

	public static void displayImage(String url, ImageView target) {
		// RGB_565 stores 2 bytes per pixel and has no alpha channel.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		ImageLoader.getInstance().displayImage(url, target, options);
	}

	public static void displayImageWithPlaceholder(String url, ImageView target, int defaultRes) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(defaultRes)
				.showImageOnFail(defaultRes).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoader.getInstance().displayImage(url, target, options);
	}

	public static byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 JPEG; any transparency is lost.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return baos.toByteArray();
	}
}
