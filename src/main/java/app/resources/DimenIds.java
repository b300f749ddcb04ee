/*
 * Holds named int constants, every value beginning 0x7f06, that other code reads as DimenIds.name
 * with no instance or method call. The fields get their values in two ways: most carry a literal
 * at the declaration, while twelve are declared blank and assigned once in the static initializer.
 * The two groups interleave by value, the static-block numbers filling holes left in the declared
 * run, so a maintainer adding a field must check both places before picking a number. Nothing in
 * the class reads, combines or changes these fields after class initialization.
 */
package app.resources;

/**
 * DimenIds class
 * Exposes the compiled dimen IDs in a static context
 */
public final class DimenIds {

   /**
    * These twelve are declared without a value, so they are not compile-time constants. Code in
    * other classes reads them from this class at run time, which first triggers the static
    * initializer, and they cannot serve as switch case labels or annotation arguments. Java
    * requires the static block to assign each one exactly once; leaving one out or assigning it
    * twice fails to compile.
    */
   public static final int abc_action_bar_stacked_max_height;
   public static final int abc_action_bar_stacked_tab_max_width;
   public static final int abc_cascading_menus_min_smallest_width;
   public static final int abc_config_prefDialogWidth;
   public static final int abc_dropdownitem_icon_width;
   public static final int abc_dropdownitem_text_padding_left;
   public static final int abc_search_view_preferred_height;
   public static final int abc_search_view_preferred_width;
   public static final int tooltip_precise_anchor_extra_offset;
   public static final int tooltip_precise_anchor_threshold;
   public static final int tooltip_y_offset_non_touch;
   public static final int tooltip_y_offset_touch;

   /**
    * Each field here is initialized with a literal, so it is a compile-time constant that the
    * compiler copies into every class using it. Changing a value here leaves already compiled
    * callers holding the old number until they are rebuilt. Unlike the blank finals above, these
    * can appear as switch case labels.
    */
   public static final int abc_action_bar_content_inset_material = 0x7f060294;
   public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;
   public static final int abc_action_bar_default_height_material = 0x7f060296;
   public static final int abc_action_bar_default_padding_end_material = 0x7f060297;
   public static final int abc_action_bar_default_padding_start_material = 0x7f060298;
   public static final int abc_action_bar_elevation_material = 0x7f060299;
   public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;
   public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;
   public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;
   /**
    * The declared values jump from 0x7f06029c to 0x7f06029f; the two numbers between, 0x7f06029d
    * and 0x7f06029e, go to the two stacked action bar fields in the static block, so neither is
    * free for a new field.
    */
   public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;
   public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;
   public static final int abc_action_button_min_height_material = 0x7f0602a1;
   public static final int abc_action_button_min_width_material = 0x7f0602a2;
   public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;
   public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;
   public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;
   public static final int abc_button_inset_horizontal_material = 0x7f0602a6;
   public static final int abc_button_inset_vertical_material = 0x7f0602a7;
   public static final int abc_button_padding_horizontal_material = 0x7f0602a8;
   public static final int abc_button_padding_vertical_material = 0x7f0602a9;
   /**
    * Between 0x7f0602a9 and 0x7f0602ac the static block supplies 0x7f0602aa to
    * abc_cascading_menus_min_smallest_width and 0x7f0602ab to abc_config_prefDialogWidth.
    */
   public static final int abc_control_corner_material = 0x7f0602ac;
   public static final int abc_control_inset_material = 0x7f0602ad;
   public static final int abc_control_padding_material = 0x7f0602ae;
   public static final int abc_dialog_corner_radius_material = 0x7f0602af;
   public static final int abc_dialog_fixed_height_major = 0x7f0602b0;
   public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;
   public static final int abc_dialog_fixed_width_major = 0x7f0602b2;
   public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;
   public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;
   public static final int abc_dialog_min_width_major = 0x7f0602b6;
   public static final int abc_dialog_min_width_minor = 0x7f0602b7;
   public static final int abc_dialog_padding_material = 0x7f0602b8;
   public static final int abc_dialog_padding_top_material = 0x7f0602b9;
   public static final int abc_dialog_title_divider_material = 0x7f0602ba;
   public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;
   public static final int abc_disabled_alpha_material_light = 0x7f0602bc;
   /**
    * The dropdown item's right padding is declared here at 0x7f0602bf, while its left padding
    * 0x7f0602be and icon width 0x7f0602bd come from the static block, so code using both paddings
    * mixes an inlined constant with a run-time read.
    */
   public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;
   public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;
   public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;
   public static final int abc_edit_text_inset_top_material = 0x7f0602c2;
   public static final int abc_floating_window_z = 0x7f0602c3;
   public static final int abc_list_item_height_large_material = 0x7f0602c4;
   public static final int abc_list_item_height_material = 0x7f0602c5;
   public static final int abc_list_item_height_small_material = 0x7f0602c6;
   public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;
   public static final int abc_panel_menu_list_width = 0x7f0602c8;
   public static final int abc_progress_bar_height_material = 0x7f0602c9;
   /**
    * The gap from 0x7f0602c9 to 0x7f0602cc holds the search view's preferred height 0x7f0602ca and
    * width 0x7f0602cb, assigned in the static block.
    */
   public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;
   public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;
   public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;
   public static final int abc_switch_padding = 0x7f0602cf;
   public static final int abc_text_size_body_1_material = 0x7f0602d0;
   public static final int abc_text_size_body_2_material = 0x7f0602d1;
   public static final int abc_text_size_button_material = 0x7f0602d2;
   public static final int abc_text_size_caption_material = 0x7f0602d3;
   public static final int abc_text_size_display_1_material = 0x7f0602d4;
   public static final int abc_text_size_display_2_material = 0x7f0602d5;
   public static final int abc_text_size_display_3_material = 0x7f0602d6;
   public static final int abc_text_size_display_4_material = 0x7f0602d7;
   public static final int abc_text_size_headline_material = 0x7f0602d8;
   public static final int abc_text_size_large_material = 0x7f0602d9;
   public static final int abc_text_size_medium_material = 0x7f0602da;
   public static final int abc_text_size_menu_header_material = 0x7f0602db;
   public static final int abc_text_size_menu_material = 0x7f0602dc;
   public static final int abc_text_size_small_material = 0x7f0602dd;
   public static final int abc_text_size_subhead_material = 0x7f0602de;
   public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602df;
   public static final int abc_text_size_title_material = 0x7f0602e0;
   public static final int abc_text_size_title_material_toolbar = 0x7f0602e1;
   /**
    * From 0x7f0602e1 the declared values jump to 0x7f0602e9, and no field in either group holds
    * the numbers between.
    */
   public static final int compat_button_inset_horizontal_material = 0x7f0602e9;
   public static final int compat_button_inset_vertical_material = 0x7f0602ea;
   public static final int compat_button_padding_horizontal_material = 0x7f0602eb;
   public static final int compat_button_padding_vertical_material = 0x7f0602ec;
   public static final int compat_control_corner_material = 0x7f0602ed;
   public static final int compat_notification_large_icon_max_height = 0x7f0602ee;
   public static final int compat_notification_large_icon_max_width = 0x7f0602ef;
   public static final int disabled_alpha_material_dark = 0x7f06031c;
   public static final int disabled_alpha_material_light = 0x7f06031d;
   public static final int highlight_alpha_material_colored = 0x7f060321;
   public static final int highlight_alpha_material_dark = 0x7f060322;
   public static final int highlight_alpha_material_light = 0x7f060323;
   public static final int hint_alpha_material_dark = 0x7f060324;
   public static final int hint_alpha_material_light = 0x7f060325;
   public static final int hint_pressed_alpha_material_dark = 0x7f060326;
   public static final int hint_pressed_alpha_material_light = 0x7f060327;
   public static final int notification_action_icon_size = 0x7f06035b;
   public static final int notification_action_text_size = 0x7f06035c;
   public static final int notification_big_circle_margin = 0x7f06035d;
   public static final int notification_content_margin_start = 0x7f06035e;
   public static final int notification_large_icon_height = 0x7f06035f;
   public static final int notification_large_icon_width = 0x7f060360;
   public static final int notification_main_column_padding_top = 0x7f060361;
   public static final int notification_media_narrow_margin = 0x7f060362;
   public static final int notification_right_icon_size = 0x7f060363;
   public static final int notification_right_side_padding_top = 0x7f060364;
   public static final int notification_small_icon_background_padding = 0x7f060365;
   public static final int notification_small_icon_size_as_large = 0x7f060366;
   public static final int notification_subtext_size = 0x7f060367;
   public static final int notification_top_pad = 0x7f060368;
   public static final int notification_top_pad_large_text = 0x7f060369;
   /**
    * The tooltip fields alternate between the two groups: 0x7f06036c to 0x7f06036e are declared
    * here, 0x7f06036f and 0x7f060370 are set in the static block, 0x7f060371 is declared below,
    * and 0x7f060372 and 0x7f060373 come last from the static block.
    */
   public static final int tooltip_corner_radius = 0x7f06036c;
   public static final int tooltip_horizontal_padding = 0x7f06036d;
   public static final int tooltip_margin = 0x7f06036e;
   public static final int tooltip_vertical_padding = 0x7f060371;

   static {
      // Runs once, during class initialization, before any read of a blank final returns. The
      // order of these assignments does not matter because none reads another field.
      abc_action_bar_stacked_max_height = 0x7f06029d;
      abc_action_bar_stacked_tab_max_width = 0x7f06029e;
      abc_cascading_menus_min_smallest_width = 0x7f0602aa;
      abc_config_prefDialogWidth = 0x7f0602ab;
      abc_dropdownitem_icon_width = 0x7f0602bd;
      abc_dropdownitem_text_padding_left = 0x7f0602be;
      abc_search_view_preferred_height = 0x7f0602ca;
      abc_search_view_preferred_width = 0x7f0602cb;
      tooltip_precise_anchor_extra_offset = 0x7f06036f;
      tooltip_precise_anchor_threshold = 0x7f060370;
      tooltip_y_offset_non_touch = 0x7f060372;
      // 0x7f060373 is the highest value in the class, above the largest declared literal
      // 0x7f060371.
      tooltip_y_offset_touch = 0x7f060373;
   }
}
