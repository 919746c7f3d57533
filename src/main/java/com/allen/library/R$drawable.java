/*
 * Holds integer identifiers for drawable resources as static constants, so other code can pass a
 * name such as progress or tooltip_frame_dark to platform calls that take a drawable id instead of
 * writing a raw number. Every member except selector_white gets its value in its own declaration,
 * while selector_white is assigned once in the static initializer when the class is first
 * initialized. There is no instance state and no field can change after initialization, so readers
 * need no particular order of calls.
 */
package com.allen.library;

/**
 * Declared final with a private constructor, so it works only as a namespace for the constants: it
 * can be neither subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Each int initialized with a literal, as here, is a constant variable under Java rules, so a
   * class that reads it compiles the number into its own bytecode; changing a value therefore
   * means recompiling those readers as well, or they keep using the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F07007A;

  public static final int abc_action_bar_item_background_material = 0x7F07007B;

  public static final int abc_btn_borderless_material = 0x7F07007C;

  public static final int abc_btn_check_material = 0x7F07007D;

  public static final int abc_btn_check_material_anim = 0x7F07007E;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07007F;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F070080;

  public static final int abc_btn_colored_material = 0x7F070081;

  public static final int abc_btn_default_mtrl_shape = 0x7F070082;

  public static final int abc_btn_radio_material = 0x7F070083;

  public static final int abc_btn_radio_material_anim = 0x7F070084;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070085;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070086;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070087;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070088;

  public static final int abc_cab_background_internal_bg = 0x7F070089;

  public static final int abc_cab_background_top_material = 0x7F07008A;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7F07008B;

  public static final int abc_control_background_material = 0x7F07008C;

  public static final int abc_dialog_material_background = 0x7F07008D;

  public static final int abc_edit_text_material = 0x7F07008E;

  public static final int abc_ic_ab_back_material = 0x7F07008F;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F070090;

  public static final int abc_ic_clear_material = 0x7F070091;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F070092;

  public static final int abc_ic_go_search_api_material = 0x7F070093;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070094;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070095;

  public static final int abc_ic_menu_overflow_material = 0x7F070096;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070097;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070098;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070099;

  public static final int abc_ic_search_api_material = 0x7F07009A;

  public static final int abc_ic_voice_search_api_material = 0x7F07009B;

  public static final int abc_item_background_holo_dark = 0x7F07009C;

  public static final int abc_item_background_holo_light = 0x7F07009D;

  public static final int abc_list_divider_material = 0x7F07009E;

  public static final int abc_list_divider_mtrl_alpha = 0x7F07009F;

  public static final int abc_list_focused_holo = 0x7F0700A0;

  public static final int abc_list_longpressed_holo = 0x7F0700A1;

  public static final int abc_list_pressed_holo_dark = 0x7F0700A2;

  public static final int abc_list_pressed_holo_light = 0x7F0700A3;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7F0700A4;

  public static final int abc_list_selector_background_transition_holo_light = 0x7F0700A5;

  public static final int abc_list_selector_disabled_holo_dark = 0x7F0700A6;

  public static final int abc_list_selector_disabled_holo_light = 0x7F0700A7;

  public static final int abc_list_selector_holo_dark = 0x7F0700A8;

  public static final int abc_list_selector_holo_light = 0x7F0700A9;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F0700AA;

  public static final int abc_popup_background_mtrl_mult = 0x7F0700AB;

  public static final int abc_ratingbar_indicator_material = 0x7F0700AC;

  public static final int abc_ratingbar_material = 0x7F0700AD;

  public static final int abc_ratingbar_small_material = 0x7F0700AE;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F0700AF;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F0700B0;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F0700B1;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F0700B2;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7F0700B3;

  public static final int abc_seekbar_thumb_material = 0x7F0700B4;

  public static final int abc_seekbar_tick_mark_material = 0x7F0700B5;

  public static final int abc_seekbar_track_material = 0x7F0700B6;

  public static final int abc_spinner_mtrl_am_alpha = 0x7F0700B7;

  public static final int abc_spinner_textfield_background_material = 0x7F0700B8;

  /**
   * Values rise in declaration order but skip numbers: the entry above is 0x7F0700B8 and this one
   * is 0x7F0700BB, so 0x7F0700B9 and 0x7F0700BA are not used here. Code should look ids up by name
   * and never derive one id from another by adding or subtracting.
   */
  public static final int abc_switch_thumb_material = 0x7F0700BB;

  public static final int abc_switch_track_mtrl_alpha = 0x7F0700BC;

  public static final int abc_tab_indicator_material = 0x7F0700BD;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7F0700BE;

  public static final int abc_text_cursor_material = 0x7F0700BF;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7F0700C3;

  public static final int abc_textfield_default_mtrl_alpha = 0x7F0700C4;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F0700C5;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F0700C6;

  public static final int abc_textfield_search_material = 0x7F0700C7;

  public static final int abc_vector_test = 0x7F0700C8;

  public static final int avd_hide_password = 0x7F0700D6;

  public static final int avd_show_password = 0x7F0700D7;

  /**
   * Every value in the class is larger than the one declared above it, including selector_white in
   * its place, so no two names share a value and a switch over the constant members has no
   * clashing labels.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F0701A4;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0701A5;

  public static final int btn_checkbox_unchecked_mtrl = 0x7F0701A6;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0701A7;

  public static final int btn_radio_off_mtrl = 0x7F0701A8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0701A9;

  public static final int btn_radio_on_mtrl = 0x7F0701AA;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0701AB;

  public static final int design_fab_background = 0x7F0701BB;

  public static final int design_ic_visibility = 0x7F0701BC;

  public static final int design_ic_visibility_off = 0x7F0701BD;

  public static final int design_password_eye = 0x7F0701BE;

  public static final int design_snackbar_background = 0x7F0701BF;

  public static final int ic_mtrl_checked_circle = 0x7F070221;

  public static final int ic_mtrl_chip_checked_black = 0x7F070222;

  public static final int ic_mtrl_chip_checked_circle = 0x7F070223;

  public static final int ic_mtrl_chip_close_circle = 0x7F070224;

  /**
   * The jump from 0x7F070224 just above to 0x7F070463 here means a numeric range check such as
   * lowest constant to highest constant also takes in many values that name nothing in this class,
   * so membership must be tested against the names themselves.
   */
  public static final int material_ic_calendar_black_24dp = 0x7F070463;

  public static final int material_ic_clear_black_24dp = 0x7F070464;

  public static final int material_ic_edit_black_24dp = 0x7F070465;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F070466;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F070469;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F07046A;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F07046B;

  public static final int mtrl_dialog_background = 0x7F07046C;

  public static final int mtrl_dropdown_arrow = 0x7F07046D;

  public static final int mtrl_ic_arrow_drop_down = 0x7F07046E;

  public static final int mtrl_ic_arrow_drop_up = 0x7F07046F;

  public static final int mtrl_ic_cancel = 0x7F070470;

  public static final int mtrl_ic_error = 0x7F070471;

  public static final int mtrl_popupmenu_background = 0x7F070473;

  public static final int mtrl_tabs_default_indicator = 0x7F070475;

  public static final int navigation_empty_icon = 0x7F070476;

  public static final int notification_action_background = 0x7F070477;

  public static final int notification_bg = 0x7F070478;

  public static final int notification_bg_low = 0x7F070479;

  public static final int notification_bg_low_normal = 0x7F07047A;

  public static final int notification_bg_low_pressed = 0x7F07047B;

  public static final int notification_bg_normal = 0x7F07047C;

  public static final int notification_bg_normal_pressed = 0x7F07047D;

  public static final int notification_icon_background = 0x7F07047E;

  public static final int notification_template_icon_bg = 0x7F07047F;

  public static final int notification_template_icon_low_bg = 0x7F070480;

  public static final int notification_tile_bg = 0x7F070481;

  public static final int notify_panel_notification_icon_bg = 0x7F070482;

  public static final int progress = 0x7F07048E;

  /**
   * Blank final, assigned in the static block below rather than here, so it is not a constant
   * expression: readers load it from this class at run time instead of inlining it, and unlike its
   * neighbors it cannot serve as a case label in a switch.
   */
  public static final int selector_white;

  public static final int test_custom_background = 0x7F070517;

  public static final int tooltip_frame_dark = 0x7F070519;

  public static final int tooltip_frame_light = 0x7F07051A;

  static {
    // Runs once during class initialization, which a read of selector_white from another class
    // triggers first, so such a read sees this value; the field is final, so the compiler requires
    // exactly one assignment on this path.
    selector_white = 0x7F0704B3;
  }

  /**
   * Private and not called anywhere in the class, so no instance of it can exist and every member
   * must be reached statically.
   */
  private R$drawable() {}
}
