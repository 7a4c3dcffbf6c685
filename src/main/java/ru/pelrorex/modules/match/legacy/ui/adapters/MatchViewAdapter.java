/*
 * Drives a RecyclerView showing a match screen as two stacked regions: a list of static items
 * (promo block, vote bar, board, bookmaker block or ad banner, live broadcast, footer, message
 * selector) followed by the items of one swappable provider of live or event messages. Each
 * adapter position resolves through getItem to an Item whose view type picks a holder factory from
 * builders and a bind lambda from binders. scatter must run first with each new match and state:
 * it appends static items the first time, then rebinds the view components that the factories
 * saved into fields. addBookmakerItem does nothing until scatter has set the match, and the
 * selector's tabs switch providers through swapProvider.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.pelrorex.modules.bookmaker.bonus.ui.items.PromobetItem;
import ru.pelrorex.modules.core.ads.BannerAdHolder;
import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType;
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.sidebar.OnboardingDrawerViewHolder;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.ui.adapters.base.CustomItemAdapter;
import ru.pelrorex.modules.match.legacy.ui.builders.holders.MatchVHBuilder;
import ru.pelrorex.modules.match.legacy.ui.holders.EventActionViewHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.EventMessageViewHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.LiveBroadcast;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchOnlineViewHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.match.live.ImageLiveMessageHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.match.live.LiveGifViewHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.match.live.LiveMessageViewHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.match.live.TextLiveMessageHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.match.live.VideoLiveMessageHolder;
import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItemProvider;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchFooterItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchViewItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchViewItemProvider;
import ru.pelrorex.modules.match.legacy.ui.items.match.live.LiveMessageItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.live.LiveMessageItemProvider;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchBoard;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchEventActionView;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchEventMessageTextView;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchFooter;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchMessageSelector;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchVoteBar;
import ru.pelrorex.modules.match.ui.adapters.holders.bookmaker.FonbetBookmakerBlockViewHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.bookmaker.WinlineBookmakerBlockViewHolder;
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;

/**
 * Positions below staticItems.size() map to staticItems and the rest map to hotProvider, offset by
 * that size. Every change to staticItems must therefore be announced with a notify call at the
 * matching index, or the RecyclerView's positions drift from the data.
 */
public class MatchViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CustomItemAdapter {

    /**
     * Used only to size the anchored adaptive banner when it is first created.
     */
    private final Context context;
    /**
     * A single object handed to the holders and views, so the owning screen implements every click
     * and playback callback in one place.
     */
    private final AdapterCallback adapterCallback;
    protected final ImageLoader imageLoader;
    /**
     * Passed through to the board and footer views.
     */
    private final long categoryId;


    /**
     * Receives a position already converted by onBindViewHolder. Static positions arrive
     * unchanged; hot positions are relative to the provider.
     */
    interface ViewBinder {
        void bind(RecyclerView.ViewHolder holder, int position);
    }

    public interface VideoCallback {
        void playVideo(String url, boolean isLive);

        String getUrl(String fileId);
    }

    public interface WinlineCallback {
        void openBookmaker(String bookmakerUrl, BookmakerViewModel.BookmakerAction action);
    }

    public interface AdapterCallback extends
            MatchBoard.Callback, MatchVoteBar.Callback, MatchFooter.Callback, WinlineCallback, VideoCallback, LiveBroadcast.Callback,
            OnboardingDrawerViewHolder.ClickCallback, OnboardingDrawerViewHolder.CloseClickCallback {
    }

    /**
     * Sentinel with a count of 0. hotProvider starts as this object, so scatter can tell by
     * identity whether a message provider has been chosen yet.
     */
    private static final MatchViewItemProvider EMPTY_PROVIDER = new MatchViewItemProvider() {
        @Override
        public MatchViewItem get(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return 0;
        }
    };

    /**
     * Maps each view type to a holder factory. The factories for types 0, 1, 5, 12 and 13 also
     * store the component they build in a field.
     */
    private Map<Integer, MatchVHBuilder> builders;
    /**
     * Maps each view type to a bind lambda. Most of these read adapter fields such as match,
     * matchState, bannerItem or bookmakerItem rather than the list entry.
     */
    private Map<Integer, ViewBinder> binders;
    /**
     * Head region of the list in display order. Built up by scatter and by the promo, bookmaker
     * and banner inserts.
     */
    private List<Item> staticItems;
    /**
     * Always one of EMPTY_PROVIDER, liveProvider or eventProvider. Its items follow staticItems.
     */
    private MatchViewItemProvider hotProvider = EMPTY_PROVIDER;

    /**
     * Each provider is refreshed by scatter whenever its kind of message is present, even while
     * the other one is shown, so a tab switch shows current data.
     */
    private LiveMessageItemProvider liveProvider;
    private EventMessageItemProvider eventProvider;

    /**
     * Each stays null until its holder is built. Once set, scatter rebinds it directly instead of
     * appending another static item.
     */
    private MatchVoteBar voteBar;
    private MatchBoard board;
    private MatchMessageSelector messageSelector;
    private MatchFooter footer;

    private LiveBroadcast liveBroadcast;

    /**
     * Null until the first scatter. addBookmakerItem checks it before touching the list.
     */
    protected MatchOnline match;
    private MatchOnlineState matchState;
    /**
     * Live messages count only while this is true.
     */
    private boolean showBroadcast;

    /**
     * Static entry of type 2 that places the banner. Once set it is never cleared here, which
     * keeps insertBanner from adding a second banner.
     */
    private MatchViewItem bannerMatchItem;
    /**
     * Created on the first insertBanner and reused afterwards. The banner binder binds this one
     * instance into whichever row has type 2.
     */
    private DfpBannerItem bannerItem;
    /**
     * Last bookmaker block shown. Both bookmaker binders read this field, and a loaded block
     * suppresses the banner.
     */
    private BookmakerBlockItem bookmakerItem;

    /**
     * Read only when the banner's ad request is built, so it must be set before the first
     * insertBanner to have any effect.
     */
    private HashMap<String, Object> specialTargetingMap;

    private String adUnitId = "";

    /**
     * Supplied by the caller. insertBanner sets its unit id, sizes and listener and starts its
     * load once.
     */
    private AdManagerAdView bannerView;


    /**
     * Builders and binders are anonymous classes and lambdas that read this adapter's fields when
     * they run, so they see every later assignment made by scatter and the insert methods.
     */
    public MatchViewAdapter(Context context, AdapterCallback adapterCallback, ImageLoader imageLoader, String adUnitId, AdManagerAdView bannerView, long categoryId) {
        this.binders = newBinders();
        this.builders = newBuilders();

        this.staticItems = new ArrayList<>(8);

        this.liveProvider = new LiveMessageItemProvider();
        this.eventProvider = new EventMessageItemProvider();

        this.context = context;
        this.adapterCallback = adapterCallback;
        this.imageLoader = imageLoader;
        this.categoryId = categoryId;

        this.adUnitId = adUnitId;
        this.bannerView = bannerView;
    }

    /**
     * Keeps the given reference. Only a banner created after this call uses it.
     */
    public void setSpecialTargetingMap(HashMap<String, Object> map) {
        specialTargetingMap = map;
    }

    /**
     * For the vote bar, board and live broadcast, the first call appends a static item and later
     * calls rebind the built view. The footer is shown only while the match has not started and
     * has no messages. Once any messages exist, the selector item is added and the hot region is
     * refreshed.
     */
    public void scatter(MatchOnline match, MatchOnlineState matchState) {
        this.match = match;
        this.matchState = matchState;
        this.showBroadcast = match.isBroadcastLive();

        if (voteBar != null) {
            voteBar.bind(match, matchState);
        } else {
            staticItems.add(new MatchViewItem(0));
            notifyItemInserted(staticItems.size() - 1);
        }

        if (board != null) {
            board.bind(match, matchState);
        } else {
            staticItems.add(new MatchViewItem(1));
            notifyItemInserted(staticItems.size() - 1);
        }

        // The broadcast row appears only when the match has a non-empty live link.
        if (liveBroadcast != null) {
            liveBroadcast.bind(match, this.matchState);
        } else if (match.getLiveLink() != null && !match.getLiveLink().isEmpty()) {
            staticItems.add(new MatchViewItem(13));
            notifyItemInserted(staticItems.size() - 1);
        }

        boolean matchHasLiveMessages = showBroadcast && !CollectionUtils.emptyOrNull(matchState.getLiveMessages());
        boolean matchHasEventMessages = !CollectionUtils.emptyOrNull(matchState.getEventMessages());

        // Example: a started match with no messages loses its footer, and so does a match that has
        // not started but already has event messages.
        if (match.isStarted() || matchHasLiveMessages || matchHasEventMessages) {
            int footerPosition = indexOfItem(staticItems, 12);
            if (footerPosition >= 0) {
                staticItems.remove(footerPosition);
                notifyItemRemoved(footerPosition);
                // Cleared so that a footer item added later builds and stores a fresh view,
                // instead of rebinding this detached one and skipping the insert.
                footer = null;
            }
        } else {
            if (footer != null) {
                footer.bind(match, matchState);
            } else {
                staticItems.add(new MatchFooterItem(12));
                notifyItemInserted(staticItems.size() - 1);
            }
        }

        if (matchHasLiveMessages || matchHasEventMessages) {
            // Added only when absent, so repeated calls keep a single selector row.
            if (indexOfItem(staticItems, 5) < 0) {
                staticItems.add(new MatchViewItem(5));
                notifyItemInserted(staticItems.size() - 1);
            }

            // Counted before the providers update so the size change can be reported. Only the
            // active provider's count matters here.
            int oldHotCount = hotProvider.getCount();

            if (matchHasLiveMessages) {
                liveProvider.update(matchState.getLiveMessages());
            }
            if (matchHasEventMessages) {
                eventProvider.update(matchState.getEventMessages());
            }

            // The first time messages appear, live messages win over events, and the chosen
            // provider's whole range is announced as inserted.
            if (hotProvider == EMPTY_PROVIDER) {
                MatchViewItemProvider provider = matchHasLiveMessages ? liveProvider : eventProvider;
                swapProvider(provider);
            } else {
                // Example: with 4 static items, 3 old and 5 new hot items, diff is 2. Positions 4
                // and 5 are reported inserted and positions 6 to 8 changed, so new items are
                // treated as arriving at the top of the hot region.
                int newHotCount = hotProvider.getCount();
                int diff = newHotCount - oldHotCount;

                int staticCount = staticItems.size();
                notifyItemRangeInserted(staticCount, diff);
                notifyItemRangeChanged(staticCount + diff, oldHotCount);
            }
        }
    }

    /**
     * Inserts the promo block at position 0 when the list is empty or does not already start with
     * one, so repeated calls keep a single block.
     */
    public void addPromobetItem() {
        if ((staticItems.size() > 0 && !(staticItems.get(0) instanceof PromobetItem))
                || staticItems.size() == 0) {
            this.staticItems.add(0, new PromobetItem());
            notifyItemInserted(0);
        }
    }

    /**
     * Looks only at position 0, the one place addPromobetItem puts the block.
     */
    public void removePromobetItem() {
        if (staticItems.size() > 0 && staticItems.get(0) instanceof PromobetItem) {
            this.staticItems.remove(0);
            notifyItemRemoved(0);
        }
    }

    // Если с сервера пришли данные по букмекеру, то мы показываем блок с букмекером
    // Если пришли пустые данные, то пробуем загрузить DFP баннер
    public void addBookmakerItem(BookmakerBlockItem item) {
        // The match is needed for isEnded, and the board row anchors the insert position. Calls
        // made before the first scatter are therefore dropped.
        if (match == null) {
            return;
        }

        if (item.isLoaded()) {
            insertBookmakerOrBanner(item);
        } else {
            insertBanner();
        }
    }

    //Метод размещает в верстке блок с букмекером в зависимости: если данные по нему успешно загрузились с сервера,
    // проверяем, не завершился ли матч.
    // Если не завершился, размещаем под борд.
    // Если завершился, то пробуем загрузить баннер
    private void insertBookmakerOrBanner(BookmakerBlockItem item) {
        if (!match.isEnded()) {
            bookmakerItem = item;
            // Позиция сразу под бордом; прежний блок букмекера на этой позиции заменяется
            int insertIndex = indexOfItem(staticItems, 1) + 1;
            boolean isChange = false;
            // Without a board row the index works out to 0, so the block goes to the top.
            // Replacing an existing block keeps the size, so it is reported as a change rather
            // than an insert.
            if (staticItems.size() > insertIndex && staticItems.get(insertIndex) instanceof BookmakerBlockItem) {
                isChange = true;
                staticItems.remove(insertIndex);
            }
            // bookmakerItem is assigned first because the bookmaker binders read this field, not
            // the list entry.
            staticItems.add(insertIndex, bookmakerItem);

            if (isChange) {
                notifyItemChanged(insertIndex);
            } else {
                notifyItemInserted(insertIndex);
            }
        } else {
            // A finished match gets the banner instead of a bookmaker block.
            insertBanner();
        }
    }

    // Вставляет DFP баннер под бордом, если блок с букмекером не загружен
    private void insertBanner() {
        // Does nothing once a banner row exists or a loaded bookmaker block is known, so at most
        // one banner row is inserted.
        if (bannerMatchItem == null && (bookmakerItem == null || !bookmakerItem.isLoaded())) {
            if (bannerItem == null) {
                bannerItem = new DfpBannerItem(adUnitId, UniteAdSizeHelper.getSizesForAdaptiveBanner(context, AdaptiveBannerType.ANCHORED));
                bannerView.setAdUnitId(bannerItem.getAdUnitId());
                bannerView.setAdSizes(bannerItem.getSizes());
                // Both callbacks look up the banner's position by view type when they fire, since
                // inserts above it may have moved it. They then refresh that row so the holder
                // rebinds with the new ready flag.
                bannerView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        bannerItem.setAdReady(true);
                        int matchViewItemPosition = indexOfItem(staticItems, 2);
                        notifyItemChanged(matchViewItemPosition);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        bannerItem.setAdReady(false);
                        int matchViewItemPosition = indexOfItem(staticItems, 2);
                        notifyItemChanged(matchViewItemPosition);
                    }
                });
                // Targeting comes from specialTargetingMap as it stands at this moment.
                AdManagerAdRequest adRequestDfp = SpecialTargetingHelper.getAdRequestBuilder(specialTargetingMap).build();
                bannerView.loadAd(adRequestDfp);
                bannerItem.setAdView(bannerView);
            }
            bannerMatchItem = new MatchViewItem(2);
            // The banner goes right under the board, or at position 0 when there is no board row.
            int insertIndex = indexOfItem(staticItems, 1) + 1;
            staticItems.add(insertIndex, bannerMatchItem);
            notifyItemInserted(insertIndex);
        }
    }

    /**
     * Linear scan returning the first static position with the given view type, or -1. Hot items
     * are not searched.
     */
    private static int indexOfItem(List<Item> list, int type) {
        int count = list.size();
        for (int i = 0; i < count; ++i) {
            if (type == list.get(i).getViewType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every view type that getItemViewType can return needs an entry in builders; otherwise the
     * lookup yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MatchVHBuilder builder = builders.get(viewType);
        return builder.build(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item matchViewItem = getItem(position);
        int staticCount = staticItems.size();
        // Example: with 5 static items, adapter position 7 becomes 2, an index into the current
        // provider. Static positions pass through unchanged, which the promo binder relies on when
        // it calls getItem.
        position = position >= staticCount ? position - staticCount : position;
        ViewBinder binder = binders.get(matchViewItem.getViewType());
        if (binder != null) {
            binder.bind(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Matches the split used by getItem: static rows first, then the active provider's items.
        return staticItems.size() + hotProvider.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public Item getItem(int position) {
        int staticCount = staticItems.size();
        return position < staticCount ? staticItems.get(position) : hotProvider.get(position - staticCount);
    }


    /**
     * Null until the footer holder is built, and null again after scatter removes the footer row.
     */
    public MatchFooter getFooter() {
        return footer;
    }


    /**
     * Reports the old provider's range as removed and the new one's as inserted at the same start
     * position. Does nothing if the provider is already current.
     */
    private void swapProvider(MatchViewItemProvider provider) {
        if (hotProvider != provider) {
            int position = staticItems.size();
            int oldCount = hotProvider.getCount();
            // Skipped when the old provider is empty, which includes the sentinel.
            if (oldCount > 0) {
                notifyItemRangeRemoved(position, oldCount);
            }
            hotProvider = provider;
            notifyItemRangeInserted(position, provider.getCount());
        }
    }

    private Map<Integer, MatchVHBuilder> newBuilders() {
        Map<Integer, MatchVHBuilder> builders = new HashMap<>();
        builders.put(0, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                // Kept in voteBar so scatter can rebind it later. The same view serves as both the
                // holder's item view and its bound component.
                voteBar = inflate(inflater, R.layout.view_match_vote_bar, container);
                voteBar.setCallback(adapterCallback);
                return new MatchOnlineViewHolder(voteBar, voteBar);
            }
        });
        builders.put(2, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_dfp_banner, container);
                return new BannerAdHolder(view);
            }
        });
        builders.put(1, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.view_match_board, container);
                // Kept in board so scatter can rebind it later.
                board = new MatchBoard(view, adapterCallback, imageLoader, categoryId);
                return new MatchOnlineViewHolder(view, board);
            }
        });
        builders.put(5, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.view_match_message_selector, container);
                // selectorCallback is read when the holder is built, so tab taps reach
                // swapProvider.
                messageSelector = new MatchMessageSelector(view, selectorCallback);
                return new MatchOnlineViewHolder(view, messageSelector);
            }
        });
        builders.put(20, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_bookmaker_winline_block_new, container);
                return new WinlineBookmakerBlockViewHolder(view, adapterCallback);
            }
        });
        builders.put(21, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_bookmaker_fonbet_block_new, container);
                return new FonbetBookmakerBlockViewHolder(view, imageLoader, adapterCallback);
            }
        });
        builders.put(PromobetItem.VIEW_TYPE, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                // PromobetItem.VIEW_TYPE serves both as the view type and as the layout resource
                // to inflate.
                View view = inflate(inflater, PromobetItem.VIEW_TYPE, container);
                return new OnboardingDrawerViewHolder(view);
            }
        });
        builders.put(6, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_match_live_gif, container);
                return new LiveGifViewHolder(view, imageLoader);
            }
        });
        builders.put(7, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_match_live_message, container);
                return new TextLiveMessageHolder(view);
            }
        });
        builders.put(8, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_match_live_image, container);
                return new ImageLiveMessageHolder(view, imageLoader);
            }
        });
        builders.put(9, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_match_live_video, container);
                return new VideoLiveMessageHolder(view, adapterCallback, imageLoader);
            }
        });
        builders.put(10, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                MatchEventMessageTextView view = inflate(inflater, R.layout.view_match_event_message_text, container);
                return new EventMessageViewHolder(view, view);
            }
        });
        builders.put(11, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                // Built in code rather than inflated from a layout.
                MatchEventActionView view = new MatchEventActionView(inflater.getContext());
                return new EventActionViewHolder(view, adapterCallback);
            }
        });
        builders.put(12, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.view_match_online_footer, container);
                // Kept in footer so scatter can rebind it, or drop it when the footer row is
                // removed.
                footer = new MatchFooter(view, adapterCallback, categoryId);
                return new MatchOnlineViewHolder(view, footer);
            }
        });
        builders.put(13, new MatchVHBuilder() {
            @Override
            public RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container) {
                View view = inflate(inflater, R.layout.item_match_livebroadcast, container);
                // Kept in liveBroadcast so scatter can rebind it later.
                liveBroadcast = new LiveBroadcast(view, adapterCallback);
                return new MatchOnlineViewHolder(view, liveBroadcast);
            }
        });
        return builders;
    }

    private Map<Integer, ViewBinder> newBinders() {
        Map<Integer, ViewBinder> binders = new HashMap<>();
        // Shared by the vote bar, board, selector and footer, which all redraw from the whole
        // match and state and ignore the position.
        ViewBinder onlineBinder = (holder, position) -> ((MatchOnlineViewHolder) holder).bind(match, matchState);
        ViewBinder bannerBinder = (holder, position) -> ((BannerAdHolder) holder).bindData(bannerItem);
        ViewBinder fonbetBookmakerBinder = (holder, position) -> ((FonbetBookmakerBlockViewHolder) holder).bind(bookmakerItem);
        ViewBinder winlineBookmakerBinder = (holder, position) -> ((WinlineBookmakerBlockViewHolder) holder).bind(bookmakerItem);
        // Types 6 to 9 always read liveProvider and types 10 and 11 always read eventProvider,
        // using the provider-relative position. Each of these types must therefore come only from
        // its own provider.
        ViewBinder liveMessageHolderBinder = (holder, position) -> {
            LiveMessageItem item = liveProvider.get(position);
            ((LiveMessageViewHolder) holder).bind(item);
        };
        ViewBinder eventMessageHolderBinder = (holder, position) -> {
            EventMessageItem item = eventProvider.get(position);
            ((EventMessageViewHolder) holder).bind(item, position, eventProvider.getCount());
        };

        ViewBinder liveViewHolderBinder = (holder, position) -> {
            ((MatchOnlineViewHolder) holder).bind(match, matchState);
        };
        // Gets the unconverted static position, so getItem returns the promo item itself.
        ViewBinder promobetBonversBinder = (holder, position) -> {
            PromobetItem item = (PromobetItem) getItem(position);
            ((OnboardingDrawerViewHolder) holder).bind(item, adapterCallback, null);
        };

        binders.put(0, onlineBinder);
        binders.put(1, onlineBinder);
        binders.put(2, bannerBinder);
        binders.put(13, liveViewHolderBinder);
        binders.put(20, winlineBookmakerBinder);
        binders.put(21, fonbetBookmakerBinder);
        binders.put(PromobetItem.VIEW_TYPE, promobetBonversBinder);
        binders.put(5, onlineBinder);
        binders.put(6, liveMessageHolderBinder);
        binders.put(7, liveMessageHolderBinder);
        binders.put(8, liveMessageHolderBinder);
        binders.put(9, liveMessageHolderBinder);
        binders.put(10, eventMessageHolderBinder);
        binders.put(11, eventMessageHolderBinder);
        binders.put(12, onlineBinder);
        return binders;
    }


    /**
     * Tab taps on the selector switch which provider fills the hot region.
     */
    private final MatchMessageSelector.Callback selectorCallback = new MatchMessageSelector.Callback() {
        @Override public void onLiveTabSelected() {
            swapProvider(liveProvider);
        }

        @Override
        public void onEventTabSelected() {
            swapProvider(eventProvider);
        }

    };

    /**
     * The cast is unchecked and T is inferred from what the caller assigns to, so a layout whose
     * root has another type fails with ClassCastException at the call site. attachToRoot is false
     * because RecyclerView attaches holder views itself.
     */
    protected static <T extends View> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return (T) inflater.inflate(layoutId, parent, false);
    }

}
