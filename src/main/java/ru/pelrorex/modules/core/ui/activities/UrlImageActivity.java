/*
 * Full-screen viewer for one image URL passed in the intent. loadImage asks Glide to download the
 * file rather than decode a bitmap, then points the zoomable view at that file. The file reference
 * also gates saving: onCreateOptionsMenu adds the save item only once imageFile is set, and the
 * menu is rebuilt when loading finishes. Saving copies the file into the media store, going
 * through a runtime permission request on releases before Android 10.
 */
package ru.pelrorex.modules.core.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.databinding.ActivityUrlPhotoBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.util.permissions.PermissionsHelper;
import ru.pelrorex.modules.utils.ToastUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

/**
 * Shows one image from a URL full screen, zoomable; the downloaded image can be saved to the
 * gallery.
 */
public class UrlImageActivity extends ToolbarActivity {

	private static final String EXTRA_URL = "extra_url";
	/**
	 * Request code that ties onRequestPermissionsResult back to the save action.
	 */
	private static final int REQUEST_STORAGE = 200;

	@Inject PermissionsHelper permissionsHelper;

	private ActivityUrlPhotoBinding binding;
	/** The downloaded image; null until it has loaded. */
	private File imageFile;

	public static Intent createIntent(Context context, String url) {
		Intent intent = new Intent(context, UrlImageActivity.class);
		intent.putExtra(EXTRA_URL, url);
		return intent;
	}

	public static void start(Context context, String url) {
		context.startActivity(createIntent(context, url));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityUrlPhotoBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		// An empty title leaves only the up button over the image.
		setTitle("");
		loadImage();
	}

	private void loadImage() {
		// The three showHide calls in this method switch between the loading, loaded and failed
		// states, each passing the view for its state first.
		ViewUtils.showHide(binding.progress, binding.zeroData, binding.photo);
		Glide.with(this)
				.load(getIntent().getStringExtra(EXTRA_URL))
				.downloadOnly(new SimpleTarget<File>() {
					@Override
					public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
						imageFile = resource;
						binding.photo.setImage(ImageSource.uri(Uri.fromFile(resource)));
						ViewUtils.showHide(binding.photo, binding.progress, binding.zeroData);
						// Rebuilds the menu so the save item appears now that imageFile is set.
						invalidateOptionsMenu();
					}

					@Override
					public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
						binding.zeroData.setMessage(R.string.error_load_image);
						// Tapping the error view starts the whole load again, going back to the
						// loading state.
						binding.zeroData.setCallback(() -> loadImage());
						ViewUtils.showHide(binding.zeroData, binding.progress, binding.photo);
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (imageFile != null) {
			// Added in code rather than from a menu resource, so the item exists only after a
			// successful download.
			menu.add(Menu.NONE, R.id.save, Menu.NONE, R.string.save_image);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.save) {
			// Before Android 10 writing to the gallery needs the storage permission.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
					|| permissionsHelper.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				saveImage();
			} else {
				// The answer arrives in onRequestPermissionsResult, which saves only when the
				// permission is granted; a denial ends there.
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_STORAGE
				&& permissionsHelper.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults)) {
			saveImage();
		}
	}

	private void saveImage() {
		try {
			// insertImage copies the file into the gallery and returns the new item's URI string,
			// or null when it fails, which picks the error toast; imageFile is set here because
			// the save item exists only after loading.
			String saved = MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), null);
			ToastUtils.show(this, saved != null ? R.string.image_saved : R.string.error_save_image);
		} catch (Exception e) {
			ToastUtils.show(this, R.string.error_save_image);
		}
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
