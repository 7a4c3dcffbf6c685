/*
 * Backs a status-composing screen. It keeps an EditText, a CreatedStatusAttachmentView and a list
 * of chosen hash tags in step, turning typed URLs, picked image files and #words into one
 * attachment, tag suggestions and colored spans. Text edits flow through inputWatcher into
 * refreshHighlights, processUrlAttachment and processHashTagsAttachment, and the attachment view
 * reports back through the callbacks wired in onViewCreated. The shared fields attachedWebUrl,
 * attachedFileUri, createdAttachment, attachmentCreated and hashTags are saved either to a
 * StatusDraft via saveDraft or to the instance Bundle, and on view creation they are restored from
 * the draft first and from the Bundle otherwise. createOutputText turns each known #tag into an
 * HTML anchor for the outgoing text.
 */
package ru.pelrorex.modules.statuses.ui.delegates;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.TagSearchResult;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.api.util.exceptions.AddAttachmentException;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.managers.StatusAttachmentManager;
import ru.pelrorex.modules.statuses.ui.views.CreatedStatusAttachmentView;
import ru.pelrorex.modules.storage.model.statuses.StatusDraft;
import ru.pelrorex.modules.storage.model.statuses.StatusDraftHashTag;
import ru.pelrorex.modules.utils.IOUtils;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.text.TextUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.span.SpanConfig;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class NewStatusDelegate extends FragmentDelegate {

	private static final String HASH_TAG_PART = "#";
	/**
	 * Template filled in replaceTagInText: %1$d, the tag id, is used twice (in the link path and
	 * in data-tag_id), and %2$s is the matched #name text.
	 */
	private static final String STATUS_HASH_TAG_LINK = "<a href=\"https://www.hub.example/tags/%1$d/statuses/\" style=\"hashtag\" data-tag_id=\"%1$d\">%2$s</a>";

	/**
	 * Milliseconds passed to debounce on each hash-tag suggestion request.
	 */
	private static final int SUGGESTIONS_DEBOUNCE_DELAY_IN_MS = 700;

	/**
	 * Bundle keys written by onSaveInstanceState and read back in onViewCreated.
	 */
	private static final String STATE_WEB_URL = "state_web_url";
	private static final String STATE_FILE_URI = "state_file_uri";
	private static final String STATE_HASHTAGS = "state_hashtags";
	private static final String STATE_CREATED_ATTACHMENT = "state_created_attachment";

	private StatusAttachmentManager attachmentManager;
	/**
	 * Loaded in onCreated; when non-null, onViewCreated restores from it instead of the Bundle,
	 * and clearDraft deletes it and nulls this field afterwards.
	 */
	private StatusDraft draft;

	/**
	 * Kept so cancelPendingAttachment and cancelPendingTagsSuggestions can unsubscribe running
	 * requests before a new file request or in onDestroyed.
	 */
	private Subscription fileAttachmentSubscription;
	private Subscription webUrlAttachmentSubscription;
	private Subscription hashTagSuggestionsSubscription;

	private UrlOpenResolver urlResolver;
	private InputMethodManager inputMethodManager;

	private EditText input;

	private View attachTagButton;
	private View attachImageButton;
	private CreatedStatusAttachmentView attachmentView;

	private ACallback onInputTextChanged;
	private ACallback onGalleryRequested;

	private int highlightColor;

	/**
	 * Tags picked from suggestions, kept free of duplicates by the contains check; used for
	 * highlighting, createOutputText and saveDraft.
	 */
	private ArrayList<TagSearchResult> hashTags;

	private Uri attachedFileUri;
	private String attachedWebUrl;
	private StatusAttachment createdAttachment;
	/**
	 * True from onAttachmentBound until a cancel or error; while set, gallery picks and new URL
	 * detection are skipped, and saveDraft stores the URL or URI only when it is set.
	 */
	private boolean attachmentCreated;
	/**
	 * Raised around programmatic setText calls so inputWatcher skips the callback, highlighting
	 * and URL or tag processing for that change.
	 */
	private boolean ignoreTextChanges;

	@Inject
	public NewStatusDelegate(UrlOpenResolver urlResolver, InputMethodManager inputMethodManager, StatusAttachmentManager attachmentManager) {
		this.urlResolver = urlResolver;
		this.attachmentManager = attachmentManager;
		this.inputMethodManager = inputMethodManager;
	}

	@Override
	protected void onCreated() {
		// Yields the single stored StatusDraft, or null when none is saved.
		draft = new Select().from(StatusDraft.class).querySingle();
	}

	@Override
	protected void onViewCreated(View rootView, Bundle savedInstanceState) {
		input = rootView.findViewById(R.id.input);
		attachTagButton = rootView.findViewById(R.id.attach_tag_btn);
		attachImageButton = rootView.findViewById(R.id.attach_image_btn);
		attachmentView = rootView.findViewById(R.id.created_attachment);

		highlightColor = ContextCompat.getColor(rootView.getContext(), R.color.text_link);

		// Reset on each view creation, then filled from the draft or replaced by the Bundle list
		// below.
		hashTags = new ArrayList<>();

		attachTagButton.setOnClickListener((v) -> onHashTagButtonClick());
		attachImageButton.setOnClickListener((v) -> onGalleryButtonClick());

		/* callbacks from CreatedStatusAttachmentView */
		attachmentView.setAttachmentBoundCallback((attachment) -> onAttachmentBound(attachment));
		attachmentView.setOnImageTap(s -> UrlImageActivity.start(act, s));
		attachmentView.setAttachmentCanceledCallback(() -> onAttachmentCanceled());
		attachmentView.setOnTagSuggestionSelectedCallback((result) -> onTagSuggestionSelected(result));
		// Opening the link shows a progress dialog that the resolver's completion lambda
		// dismisses.
		attachmentView.setOnAttachmentTap(attachment -> {
			showProgressDialog(0, R.string.loading, true);
			urlResolver.openUrl(act, attachment.getLinkUrl(), () -> {
				dissmissRunningProgressDialog();
				return null;
			});
		});

		/* restore from a saved draft or from the saved instance state */
		if (draft != null) {
			restoreFromDraft();
		} else if (savedInstanceState != null) {
			// Reached only when no draft exists.
			attachedWebUrl = savedInstanceState.getString(STATE_WEB_URL);

			// A URI or URL without a created attachment means the request was still running, so
			// the request is started again.
			attachedFileUri = savedInstanceState.getParcelable(STATE_FILE_URI);

			createdAttachment = savedInstanceState.getParcelable(STATE_CREATED_ATTACHMENT);

			// A created attachment is shown again directly; otherwise a URL takes priority over a
			// file URI when the request is restarted.
			if (createdAttachment != null) {
				attachmentView.attach(createdAttachment);
			} else if (attachedWebUrl != null) {
				attachWebUrl();
			} else if (attachedFileUri != null) {
				attachFile();
			}

			hashTags = savedInstanceState.getParcelableArrayList(STATE_HASHTAGS);
		}
	}

	@Override
	protected void onResumed() {
		// Removing before adding keeps the watcher registered once even when onResumed runs
		// repeatedly; input is null between onViewDestroyed and the next onViewCreated.
		if (input != null) {
			input.removeTextChangedListener(inputWatcher);
			input.addTextChangedListener(inputWatcher);
		}
	}

	private void onGalleryButtonClick() {
		// Only one attachment is allowed, so the gallery is not requested while one is bound.
		if (!attachmentCreated) {
			inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
			if (onGalleryRequested != null) {
				onGalleryRequested.handle();
			}
		}
	}

	private void onHashTagButtonClick() {
		// getSelectionStart returns -1 when there is no selection, so it is clamped to 0.
		int endSelection = Math.max(0, input.getSelectionStart());
		String inputText = input.getText().toString();
		String symbol;

		// Example: text "go" with the cursor at 2 gets " #" inserted, giving "go #" and a cursor
		// at 4; empty text or text ending in whitespace gets only "#".
		if (TextUtils.isEmpty(inputText) || StringUtils.endsWithWhitespace(inputText)) {
			symbol = HASH_TAG_PART;
		} else {
			symbol = " " + HASH_TAG_PART;
		}

		inputText = TextUtils.insertRegion(inputText, symbol, endSelection);

		if (inputText != null) {

			// The watcher is muted for this edit, so highlights are refreshed by hand just below.
			ignoreTextChanges = true;
			input.setText(inputText);
			ignoreTextChanges = false;
		}

		refreshHighlights(input.getText());
		input.setSelection(endSelection + symbol.length());

		inputMethodManager.showSoftInput(input, 0);
	}

	/**
	 * Called by the attachment view once an attachment is shown; it records it and disables the
	 * image button so a second one can't be picked.
	 */
	private void onAttachmentBound(StatusAttachment attachment) {
		createdAttachment = attachment;
		attachmentCreated = true;
		ViewUtils.disable(attachImageButton);
	}

	private void onAttachmentCanceled() {
		// Clears every piece of attachment state so the next URL or file can be attached.
		attachmentCreated = false;
		createdAttachment = null;
		attachedWebUrl = null;
		attachedFileUri = null;
		ViewUtils.enable(attachImageButton);
	}

	private void onTagSuggestionSelected(TagSearchResult result) {
		// Suggestions are closed first; the tag is recorded before the text edit, so it stays in
		// hashTags even when no word region is found.
		exitHashTagMode();

		if (!hashTags.contains(result)) {
			hashTags.add(result);
		}

		Editable editable = input.getText();

		TextUtils.SubstringRegion substringRegion = TextUtils.findWordRegion(editable, input.getSelectionStart());

		if (substringRegion == null) {
			return;
		}

		// The word at the cursor is replaced by "#name " and the cursor then goes to the end of
		// the whole text.
		String tagName = String.format("#%s ", result.getTagName());

		String newText = TextUtils.replaceRegion(editable.toString(), substringRegion, tagName);

		if (newText == null)
			return;

		ignoreTextChanges = true;
		input.setText(newText);
		ignoreTextChanges = false;

		input.setSelection(input.getText().length());

		refreshHighlights(input.getText());
	}

	/**
	 * Entry point for a picked file URI; the stored URI is later reused by the pipeline, the draft
	 * and the Bundle.
	 */
	public void handleFileAttachment(Uri fileUri) {
		this.attachedFileUri = fileUri;
		attachFile();
	}

	private void attachFile() {
		// Earlier file or URL requests are dropped first so they can't bind an attachment after
		// this one.
		cancelPendingAttachment();

		attachmentView.showAttachmentProgress();

		// Fetches the image restrictions, resolves the URI to a File, builds an upload part sized
		// by the restriction's image size, then creates the attachment; only this path shows an
		// error toast.
		fileAttachmentSubscription = attachmentManager.getAttachedImageRestrictions()
				.flatMap(imageRestrictions -> {
					File imageFile = IOUtils.attachFile(act, attachedFileUri);
					return Observable.just(new Pair<>(imageFile, imageRestrictions));
				})
				.map((image) -> ApiHelper.createImagePart(image.first, image.second.getImageSize()))
				.flatMap((imagePart) -> attachmentManager.createImageAttachment(imagePart, attachedFileUri))
				.compose(RxUtils.applySchedulers())
				.compose(whileViewExist())
				.subscribe((attachment) -> attachmentView.attach(attachment),
						(e) -> handleAttachmentError(e, true));
	}

	/**
	 * Used only when restoring a draft: reads the already created attachment for the URI from the
	 * database instead of uploading again, and fails without a toast.
	 */
	private void attachFileFromCache() {
		cancelPendingAttachment();

		attachmentView.showAttachmentProgress();

		fileAttachmentSubscription = attachmentManager.readImageAttachmentFromDb(attachedFileUri)
				.subscribe((attachment) -> attachmentView.attach(attachment),
						(e) -> handleAttachmentError(e, false));
	}

	private void processUrlAttachment(CharSequence inputText) {
		// Only the first URL found is attached, and only when no URL is pending and no attachment
		// exists.
		if (attachedWebUrl != null || attachmentCreated) {
			return;
		}

		Matcher matcher = TextUtils.URL_PATTERN.matcher(inputText);

		if (matcher.find()) {
			attachedWebUrl = matcher.group();
			attachWebUrl();
		}
	}

	/**
	 * Requests a link attachment for attachedWebUrl; failure resets state without a toast.
	 */
	private void attachWebUrl() {
		attachmentView.showAttachmentProgress();

		webUrlAttachmentSubscription = attachmentManager.createWebUrlAttachment(this.attachedWebUrl)
				.compose(whileViewExist())
				.subscribe(attachmentView::attach,
						(e) -> handleAttachmentError(e, false));
	}

	/**
	 * previousLength is captured before each change so afterTextChanged can tell growth (typing or
	 * paste) from deletion; URL detection runs only on growth, tag lookup on every change.
	 */
	private final TextWatcher inputWatcher = new InputWatcher() {
		private int previousLength;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			previousLength = s.length();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (ignoreTextChanges) {
				return;
			}

			if (onInputTextChanged != null) {
				onInputTextChanged.handle();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (ignoreTextChanges) {
				return;
			}

			refreshHighlights(s);

			if (s.length() > previousLength) {
				processUrlAttachment(s);
			}

			processHashTagsAttachment(s, input.getSelectionStart());
		}
	};

	/**
	 * Strips every ForegroundColorSpan, then re-adds one for each URL match and each occurrence of
	 * each known #tag; SPAN_INCLUSIVE_EXCLUSIVE lets text typed at a span's start take the color
	 * but not text typed at its end.
	 */
	private void refreshHighlights(Editable input) {
		CollectionUtils.perform(input.getSpans(0, input.length(), ForegroundColorSpan.class), input::removeSpan);

		List<SpanConfig> highlightSpans = crateHighlightSpans(input.toString());
		if (CollectionUtils.notEmpty(highlightSpans)) {
			CollectionUtils.perform(highlightSpans, (spanConfig) -> input.setSpan(spanConfig.span, spanConfig.start, spanConfig.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE));
		}
	}

	private List<SpanConfig> crateHighlightSpans(String text) {
		return CollectionUtils.concat(createUrlSpans(text), createHashTagsSpans(text));
	}

	private List<SpanConfig> createUrlSpans(String input) {
		List<SpanConfig> spanConfigs = new ArrayList<>();
		Matcher matcher = TextUtils.URL_PATTERN.matcher(input);
		int start, end;

		while (matcher.find()) {
			start = matcher.start();
			end = matcher.end();

			ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);

			spanConfigs.add(new SpanConfig(span, start, end));

		}

		return spanConfigs;
	}

	private List<SpanConfig> createHashTagsSpans(String text) {
		List<SpanConfig> spanConfigs = new ArrayList<>();
		CollectionUtils.perform(hashTags, (tag) -> {
			String tagName = HASH_TAG_PART + tag.getTagName();
			// Pattern.quote makes the tag name match literally, so characters such as '.' or '+'
			// are not regex syntax.
			Matcher matcher = Pattern.compile(Pattern.quote(tagName)).matcher(text);
			int start, end;
			while (matcher.find()) {
				start = matcher.start();
				end = matcher.end();

				ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);

				spanConfigs.add(new SpanConfig(span, start, end));
			}
		});

		return spanConfigs;
	}

	/**
	 * If findWordUnderCursor returns "#fo", the query is "fo"; a word without a leading '#' closes
	 * suggestions instead.
	 */
	private void processHashTagsAttachment(CharSequence inputText, int cursorPosition) {
		CharSequence hashTag = findHashTagUnderCursor(inputText, cursorPosition);
		if (hashTag != null) {
			attachmentView.showTagsProgress();
			// debounce holds each result for 700 ms and drops it if another arrives sooner; an
			// error is logged and closes suggestions.
			hashTagSuggestionsSubscription = attachmentManager.getHashTagSuggestions(hashTag.toString())
					.debounce(SUGGESTIONS_DEBOUNCE_DELAY_IN_MS, TimeUnit.MILLISECONDS)
					.compose(whileViewExist())
					.subscribe((searchResults -> {
						if (CollectionUtils.notEmpty(searchResults)) {
							attachmentView.displayTagsSuggestions(searchResults);
						} else {
							attachmentView.clearTagsSuggestions();
						}
					}), (e) -> {
						Timber.d(e);
						exitHashTagMode();
					});

		} else {
			exitHashTagMode();
		}
	}

	private CharSequence findHashTagUnderCursor(CharSequence input, int cursorPosition) {
		CharSequence hashTag = TextUtils.findWordUnderCursor(input, cursorPosition);

		if (hashTag != null) {
			String hashTagString = hashTag.toString();
			if (hashTagString.startsWith(HASH_TAG_PART)) {
				// A lone "#" yields an empty, non-null query, so a request is still made.
				return hashTagString.substring(1, hashTag.length());
			}
		}

		return null;
	}

	private void exitHashTagMode() {
		cancelPendingTagsSuggestions();
		attachmentView.clearTagsSuggestions();
	}

	/**
	 * The toast is shown only when asked: an AddAttachmentException shows its own message,
	 * anything else a generic one.
	 */
	private void handleAttachmentError(Throwable e, boolean displayErrorMessage) {

		if (displayErrorMessage) {
			if (e instanceof AddAttachmentException) {
				longToast(e.getMessage());
			} else {
				longToast(R.string.error_happened);
			}
		}

		Timber.d(e);

		attachedWebUrl = null;
		attachedFileUri = null;
		attachmentCreated = false;

		// attachmentView is null after onViewDestroyed, so clearing the view is skipped then.
		if (attachmentView != null) {
			attachmentView.clearAttachment();
		}

		onAttachmentCanceled();
	}

	private void cancelPendingAttachment() {
		if (fileAttachmentSubscription != null) {
			fileAttachmentSubscription.unsubscribe();
		}

		if (webUrlAttachmentSubscription != null) {
			webUrlAttachmentSubscription.unsubscribe();
		}
	}

	private void cancelPendingTagsSuggestions() {
		if (hashTagSuggestionsSubscription != null) {
			hashTagSuggestionsSubscription.unsubscribe();
		}
	}

	public boolean canPublish() {
		// Publishing needs non-empty text or a bound attachment.
		return ViewUtils.notEmpty(input) || attachmentCreated;
	}

	public String createOutputText() {
		String tagText = input.getText().toString();

		// Tags are replaced one at a time in list order; #words not in hashTags stay plain text.
		for (TagSearchResult tag : hashTags) {
			tagText = replaceTagInText(tagText, tag);
		}

		return tagText;
	}

	/**
	 * Example: "#ab x #ab" with anchor length L replaces 0..3 first, shift becomes L-3, and the
	 * second match at 6..9 in the original is then replaced at 6+L-3..9+L-3.
	 */
	private String replaceTagInText(String inputText, TagSearchResult tag) {
		String tName = HASH_TAG_PART + tag.getTagName();
		Matcher matcher = Pattern.compile(Pattern.quote(tName)).matcher(inputText);
		String replaceWith, matchText;
		int start, end;
		int shift = 0;
		String replacedText = inputText;

		// Offsets come from the original text, so they are moved by how much earlier
		// replacements grew the string.
		while (matcher.find()) {
			matchText = matcher.group();
			start = matcher.start() + shift;
			end = matcher.end() + shift;

			// Locale.US keeps the tag id in ASCII digits whatever the device locale.
			replaceWith = String.format(Locale.US, STATUS_HASH_TAG_LINK, tag.getTagId(), matchText);
			replacedText = TextUtils.replaceRegion(replacedText, new TextUtils.SubstringRegion(matchText, start, end), replaceWith);
			shift += replaceWith.length() - matchText.length();
		}

		return replacedText;
	}

	public void saveDraft() {
		// Nothing is saved once the view is gone; URL and URI are stored only for a bound
		// attachment, so a request still running is not restored from the draft.
		if (input != null) {
			StatusDraft statusDraft = new StatusDraft();
			statusDraft.setText(input.getText().toString());
			statusDraft.setAttachedWebUrl(attachmentCreated ? attachedWebUrl : null);
			statusDraft.setAttachedFileUri(attachmentCreated && attachedFileUri != null ? attachedFileUri.toString() : null);

			if (CollectionUtils.notEmpty(hashTags)) {
				List<StatusDraftHashTag> statusDraftHashTags = new ArrayList<>(hashTags.size());

				CollectionUtils.perform(hashTags, (tag) -> {
					StatusDraftHashTag draftHashTag = new StatusDraftHashTag();
					draftHashTag.setTagId(tag.getTagId());
					draftHashTag.setTagName(tag.getTagName());
					draftHashTag.setSportName(tag.getSportName());

					statusDraftHashTags.add(draftHashTag);
				});

				statusDraft.setAttachedHashTags(statusDraftHashTags);
			}

			statusDraft.save();
		}
	}

	private void clearDraft() {
		// Deletes every StatusDraft, so a draft is restored once.
		new Delete().from(StatusDraft.class).execute();
		draft = null;
	}

	private void restoreFromDraft() {
		// Tags go in first so refreshHighlights can color them; inputWatcher is attached only in
		// onResumed, so highlighting and onInputTextChanged are run here by hand.
		CollectionUtils.perform(draft.getAttachedHashTags(), (tag) -> hashTags.add(new TagSearchResult(tag)));

		if (StringUtils.notEmpty(draft.getText())) {
			input.setText(draft.getText());
			input.setSelection(input.length());


			refreshHighlights(input.getText());

			if (onInputTextChanged != null) {
				onInputTextChanged.handle();
			}

		}

		// The assignment also sets attachedWebUrl for attachWebUrl; a web URL wins over a file
		// URI.
		if ((attachedWebUrl = draft.getAttachedWebUrl()) != null) {
			attachWebUrl();
		} else {
			String imageUri = draft.getAttachedFileUri();

			if (StringUtils.notEmpty(imageUri)) {
				attachedFileUri = Uri.parse(imageUri);
				attachFileFromCache();
			}
		}

		clearDraft();
	}

	@Override
	public void onSaveInstanceState(Bundle out) {
		// Any of these values may be null and are read back as null.
		out.putString(STATE_WEB_URL, attachedWebUrl);
		out.putParcelable(STATE_FILE_URI, attachedFileUri);
		out.putParcelableArrayList(STATE_HASHTAGS, hashTags);
		out.putParcelable(STATE_CREATED_ATTACHMENT, createdAttachment);
	}

	@Override
	protected void onViewDestroyed() {
		// Views are released here, but requests keep running until onDestroyed cancels them.
		input = null;
		attachTagButton = null;
		attachImageButton = null;
		attachmentView = null;
	}

	@Override
	protected void onDestroyed() {
		cancelPendingAttachment();
		cancelPendingTagsSuggestions();
	}

	/**
	 * Null until an attachment is bound, and again after a cancel or error.
	 */
	public StatusAttachment getCreatedAttachment() {
		return createdAttachment;
	}

	public void setOnGalleryRequested(ACallback onGalleryRequested) {
		this.onGalleryRequested = onGalleryRequested;
	}

	public void setOnInputTextChanged(ACallback onInputTextChanged) {
		this.onInputTextChanged = onInputTextChanged;
	}
}
