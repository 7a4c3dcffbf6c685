package ru.pelrorex.modules.core;

/**
 * Each int[] lists attribute ids for one styleable, and each Name_attr constant is an index into
 * that array, so order and indices must change together.
 */
public final class R$styleable {
    public static final int AgeRestrictionTextView_type = 0;
    public static final int[] AgeRestrictionTextView = {2130969742};
    public static final int AutofitButton_textSizeArray = 0;
    public static final int[] AutofitButton = {2130969665};
    /**
     * AutofitButton and AutofitTextView share the same attribute id. Both read it at index 0.
     */
    public static final int AutofitTextView_textSizeArray = 0;
    public static final int[] AutofitTextView = {2130969665};
    public static final int FixedScrollView_maxHeight = 0;
    public static final int[] FixedScrollView = {2130969290};
    public static final int PasswordView_pv_hint = 0;
    public static final int[] PasswordView = {2130969439};
    public static final int ProgressButton_pb_background_color = 0;
    public static final int ProgressButton_pb_fill_color = 1;
    public static final int[] ProgressButton = {2130969369, 2130969370};
    public static final int RichButton_fontFamily = 0;
    public static final int[] RichButton = {2130969027};
    public static final int RichTextView_fontFamily = 0;
    public static final int[] RichTextView = {2130969027};
    public static final int RoundedImageView_cornerRadius = 0;
    public static final int[] RoundedImageView = {2130968853};
    public static final int ShadowFrameLayout_shadowHeight = 0;
    public static final int ShadowFrameLayout_shadowVisible = 1;
    public static final int[] ShadowFrameLayout = {2130969508, 2130969510};
    /**
     * SizeableEditText and SizeableTextView share one attribute id, and RichButton and
     * RichTextView share another.
     */
    public static final int SizeableEditText_textSizeFamily = 0;
    public static final int[] SizeableEditText = {2130969666};
    public static final int SizeableTextView_textSizeFamily = 0;
    public static final int[] SizeableTextView = {2130969666};
    /**
     * StarRatingBar indices start at 1. Slot 0 of the array has no index constant here, so the
     * array has nine entries but only eight named indices.
     */
    public static final int StarRatingBar_halfStars = 1;
    public static final int StarRatingBar_ratingEmpty = 2;
    public static final int StarRatingBar_ratingFilled = 3;
    public static final int StarRatingBar_ratingHalf = 4;
    public static final int StarRatingBar_selectable = 5;
    public static final int StarRatingBar_starHeight = 6;
    public static final int StarRatingBar_starMargin = 7;
    public static final int StarRatingBar_starWidth = 8;
    public static final int[] StarRatingBar = {2130968871, 2130969046, 2130969448, 2130969449, 2130969450, 2130969500, 2130969555, 2130969556, 2130969557};
    public static final int SwitchTextView_stv_sub_text = 0;
    public static final int SwitchTextView_stv_text = 1;
    public static final int[] SwitchTextView = {2130969577, 2130969578};
    /**
     * TagLogoBehavior indices follow the array order, 0 through 4. Reordering one side without the
     * other makes reads pick up the wrong attribute.
     */
    public static final int TagLogoBehavior_finalHeight = 0;
    public static final int TagLogoBehavior_finalYPosition = 1;
    public static final int TagLogoBehavior_startHeight = 2;
    public static final int TagLogoBehavior_startToolbarPosition = 3;
    public static final int TagLogoBehavior_startXPosition = 4;
    public static final int[] TagLogoBehavior = {2130968995, 2130968996, 2130969558, 2130969564, 2130969565};
    public static final int TitleTextView_ttw_text = 0;
    public static final int TitleTextView_ttw_text_color = 1;
    public static final int TitleTextView_ttw_text_size = 2;
    public static final int TitleTextView_ttw_title = 3;
    public static final int TitleTextView_ttw_title_color = 4;
    public static final int TitleTextView_ttw_title_text_size = 5;
    public static final int[] TitleTextView = {2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741};

    /**
     * Only holds constants, so it is never instantiated.
     */
    private R$styleable() {
    }
}
