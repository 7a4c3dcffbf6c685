package ru.pelrorex.modules.core.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.databinding.ActivityFeedbackBinding;
import ru.pelrorex.modules.core.databinding.ItemAttachmentBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.repositories.FeedbackRepository;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.AttachmentHolder;
import ru.pelrorex.modules.core.ui.items.AttachmentItem;
import ru.pelrorex.modules.utils.IOUtils;
import ru.pelrorex.modules.utils.ToastUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Subscription;

/**
 * Feedback form: name, email, message and attached images, sent as a mail through the feedback
 * repository.
 */
public class FeedbackActivity extends ToolbarActivity implements AttachmentHolder.Callback {

	private static final int REQUEST_ATTACH = 100;

	@Inject Analytics mAnalytics;
	@Inject FeedbackRepository repository;

	private ActivityFeedbackBinding binding;
	private AttachmentsAdapter adapter;
	private Subscription sendSubscription;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		adapter = new AttachmentsAdapter(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAnalytics.trackScreenStart("feedback");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_feedback, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.action_send) {
			send();
			return true;
		}
		if (item.getItemId() == R.id.action_attach) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
			startActivityForResult(intent, REQUEST_ATTACH);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_ATTACH && resultCode == RESULT_OK && data != null && data.getData() != null) {
			Uri uri = data.getData();
			File file = IOUtils.attachFile(this, uri);
			if (file != null) {
				adapter.addItem(new AttachmentItem(file));
			}
		}
	}

	@Override
	public void onDeleteBtnClick(int position) {
		adapter.removeItem(position);
	}

	private void send() {
		String message = binding.message.getText().toString().trim();
		// A mail without a message is not sent.
		if (StringUtils.emptyOrNull(message)) {
			binding.message.requestFocus();
			return;
		}
		List<File> attachments = new ArrayList<>();
		for (AttachmentItem attachment : adapter.getItems()) {
			attachments.add(attachment.getFile());
		}
		showProgressDialog();
		sendSubscription = repository.sendFeedback(
				binding.name.getText().toString(),
				binding.email.getText().toString(),
				message,
				attachments)
				.subscribe(result -> {
					dismissRunningProgressDialog();
					mAnalytics.track("feedback", "send");
					ToastUtils.show(this, R.string.send_mail_success);
					finish();
				}, throwable -> {
					dismissRunningProgressDialog();
					showErrorDialog(R.string.error_send_mail);
				});
	}

	@Override
	protected void onDestroy() {
		if (sendSubscription != null) {
			sendSubscription.unsubscribe();
		}
		super.onDestroy();
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}

	private static class AttachmentsAdapter extends BaseItemAdapter<AttachmentItem> {

		private final AttachmentHolder.Callback callback;

		AttachmentsAdapter(AttachmentHolder.Callback callback) {
			this.callback = callback;
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			ItemAttachmentBinding binding = ItemAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new AttachmentHolder(binding, callback);
		}
	}
}
