package ru.pelrorex.modules.podcasts;

/**
 * Resource ids of the podcasts module; they are pinned with the other modules' R classes.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_progress_rotate = 2130772080;

    private anim() {}
  }

  public static final class drawable {
    public static final int ic_error = 2131231331;
    public static final int ic_podcast = 2131230742;

    private drawable() {}
  }

  public static final class id {
    public static final int image_podcast = 2131361839;
    public static final int podcasts_container = 2131362186;
    public static final int text_podcast_desc = 2131365106;
    public static final int text_podcast_title = 2131363618;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_podcasts = 2131558403;
    public static final int item_podcast = 2131558706;
    public static final int item_podcasts_header = 2131558492;

    private layout() {}
  }

  public static final class string {
    public static final int action_podcasts_apps = 2131887430;
    public static final int action_retry = 2131886189;
    public static final int error_view_title = 2131886773;
    public static final int sidebar_podcasts = 2131887039;

    private string() {}
  }

}
