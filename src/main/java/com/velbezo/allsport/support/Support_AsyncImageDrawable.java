package com.velbezo.allsport.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images into ImageViews off the UI thread. While an image loads its view shows the
 * placeholder bitmap given to the constructor. Images are kept in a memory cache shared by all
 * instances and in a folder of the app's cache directory, so a path is fetched once; clearCache
 * empties both (the session manager calls it at logout). A path is an http(s) address or a file
 * on the device.
 */
public class Support_AsyncImageDrawable {

	private static final String TAG = "AsyncImageDrawable";
	private static final String CACHE_DIR = "images";
	private static LruCache<String, Bitmap> memoryCache;

	private final Context context;
	private final Bitmap placeholder;

	public Support_AsyncImageDrawable(Context context, Bitmap placeholder) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.placeholder = placeholder;
		synchronized (Support_AsyncImageDrawable.class) {
			if (memoryCache == null) {
				// A sixth of the heap, counted in kilobytes.
				int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 6);
				memoryCache = new LruCache<String, Bitmap>(cacheSize) {
					@Override
					protected int sizeOf(String key, Bitmap bitmap) {
						return Math.max(1, bitmap.getRowBytes() * bitmap.getHeight() / 1024);
					}
				};
			}
		}
	}

	/**
	 * Shows the image at path in imageView: at once when it is cached, else the placeholder until
	 * it has loaded. A load still running for the same view with another path is cancelled.
	 */
	public void loadBitmap(String path, ImageView imageView) {
		if (path == null || path.trim().isEmpty()) {
			imageView.setImageBitmap(placeholder);
			return;
		}
		Bitmap cached = memoryCache.get(path);
		if (cached != null) {
			cancelPotentialWork(path, imageView);
			imageView.setImageBitmap(cached);
			return;
		}
		if (cancelPotentialWork(path, imageView)) {
			BitmapWorkerTask task = new BitmapWorkerTask(imageView, path);
			AsyncDrawable asyncDrawable = new AsyncDrawable(context.getResources(), placeholder, task);
			imageView.setImageDrawable(asyncDrawable);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
		}
	}

	/** Empties the memory cache and deletes the images kept on disk. */
	public void clearCache() {
		memoryCache.evictAll();
		File dir = cacheDir();
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	private File cacheDir() {
		File dir = new File(context.getCacheDir(), CACHE_DIR);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	private File cacheFile(String path) {
		return new File(cacheDir(), String.valueOf(path.hashCode()) + "_" + path.length());
	}

	/** True when a new load must start; false when the same path is already loading there. */
	private static boolean cancelPotentialWork(String path, ImageView imageView) {
		BitmapWorkerTask task = getBitmapWorkerTask(imageView);
		if (task != null) {
			if (!task.path.equals(path)) {
				task.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				return ((AsyncDrawable) drawable).getBitmapWorkerTask();
			}
		}
		return null;
	}

	private Bitmap fetch(String path) {
		try {
			if (path.startsWith("http://") || path.startsWith("https://")) {
				File file = cacheFile(path);
				if (!file.exists()) {
					HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
					conn.setConnectTimeout(30000);
					conn.setReadTimeout(30000);
					conn.setInstanceFollowRedirects(true);
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
						conn.disconnect();
						return null;
					}
					InputStream is = null;
					OutputStream os = null;
					File tmp = new File(file.getPath() + ".part");
					try {
						is = conn.getInputStream();
						os = new FileOutputStream(tmp);
						byte[] buffer = new byte[8192];
						int n;
						while ((n = is.read(buffer)) != -1) {
							os.write(buffer, 0, n);
						}
						os.close();
						os = null;
						tmp.renameTo(file);
					} finally {
						if (os != null) {
							try {
								os.close();
							} catch (IOException ignored) {
							}
						}
						if (is != null) {
							try {
								is.close();
							} catch (IOException ignored) {
							}
						}
						conn.disconnect();
						tmp.delete();
					}
				}
				Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
				if (bitmap == null) {
					file.delete();
				}
				return bitmap;
			}
			return BitmapFactory.decodeFile(path);
		} catch (Exception e) {
			Log.e(TAG, "Unable to load " + path, e);
			return null;
		}
	}

	static class AsyncDrawable extends BitmapDrawable {
		private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

		AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
			super(res, bitmap);
			bitmapWorkerTaskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
		}

		BitmapWorkerTask getBitmapWorkerTask() {
			return bitmapWorkerTaskReference.get();
		}
	}

	class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {
		private final WeakReference<ImageView> imageViewReference;
		final String path;

		BitmapWorkerTask(ImageView imageView, String path) {
			imageViewReference = new WeakReference<ImageView>(imageView);
			this.path = path;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bitmap = fetch(path);
			if (bitmap != null) {
				memoryCache.put(path, bitmap);
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (isCancelled() || bitmap == null) {
				return;
			}
			ImageView imageView = imageViewReference.get();
			// The view may since have been given another path (recycled list rows).
			if (imageView != null && getBitmapWorkerTask(imageView) == this) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
