/*
 * Holds named int constants for dimension entries as public static finals; nothing here changes
 * them after class initialization, and each named group takes consecutive values.
 */
package a.n;

public final class Dimen {
    /**
     * Initialized with constant expressions, so the compiler copies these values into any code
     * that references them, and changing one requires recompiling those users.
     */
    public static final int compat_button_inset_horizontal_material = 2131100393;
    public static final int compat_button_inset_vertical_material = 2131100394;
    public static final int compat_button_padding_horizontal_material = 2131100395;
    public static final int compat_button_padding_vertical_material = 2131100396;
    public static final int compat_control_corner_material = 2131100397;
    public static final int compat_notification_large_icon_max_height = 2131100398;
    public static final int compat_notification_large_icon_max_width = 2131100399;
    /**
     * Blank finals, so unlike the rest these are not compile-time constants: callers read them at
     * runtime, which first initializes this class.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100456;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100457;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100458;
    public static final int notification_action_icon_size = 2131100507;
    public static final int notification_action_text_size = 2131100508;
    public static final int notification_big_circle_margin = 2131100509;
    public static final int notification_content_margin_start = 2131100510;
    public static final int notification_large_icon_height = 2131100511;
    public static final int notification_large_icon_width = 2131100512;
    public static final int notification_main_column_padding_top = 2131100513;
    public static final int notification_media_narrow_margin = 2131100514;
    public static final int notification_right_icon_size = 2131100515;
    public static final int notification_right_side_padding_top = 2131100516;
    public static final int notification_small_icon_background_padding = 2131100517;
    public static final int notification_small_icon_size_as_large = 2131100518;
    public static final int notification_subtext_size = 2131100519;
    public static final int notification_top_pad = 2131100520;
    public static final int notification_top_pad_large_text = 2131100521;

    static {
        // Each blank final must be assigned exactly once here, and none of the three reads
        // another.
        fastscroll_default_thickness = 2131100446;
        fastscroll_margin = 2131100447;
        fastscroll_minimum_range = 2131100448;
    }
}
