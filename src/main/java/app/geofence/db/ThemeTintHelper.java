/*
 * Six untyped slots are filled differently by each of the three constructors, and the instance
 * methods rely on the form that set the slots they cast. In the no-argument form the slots hold
 * groups of drawable ids, and getTintList picks a ColorStateList for a drawable from theme
 * attributes or color resources; the static createButtonTint and applyTint build button lists and
 * set color filters. The f1.y_2 form keeps a database handle, which findPoiByStoreId uses to read
 * one POI row. The Drawable.Callback form keeps two HashMaps, the string ".ttf" and the host
 * view's AssetManager.
 */
package app.geofence.db;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.d4;
import androidx.appcompat.widget.z1_2;

import com.eltadex.esight.R;

import java.util.HashMap;
import androidx.room.util.CursorUtil;

public final class ThemeTintHelper {
    /**
     * Holds an int[] of drawable ids in the no-argument form, and in the database form the f1.y_2
     * handle that findPoiByStoreId casts back and queries.
     */
    public Object textFieldIds;
    public final Object menuIconIds;
    public final Object textSelectIds;
    public final Object popupIds;
    public Object tabIndicatorIds;
    public final Object checkableIds;

    /**
     * Groups drawable ids by tint rule; getTintList matches resId against menuIconIds,
     * tabIndicatorIds and checkableIds through containsId.
     */
    public ThemeTintHelper() {
        textFieldIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};

        menuIconIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};

        textSelectIds = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha,
                R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
                R.drawable.abc_text_select_handle_right_mtrl};

        popupIds = new int[]{R.drawable.abc_popup_background_mtrl_mult,
                R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult};

        tabIndicatorIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};

        checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Linear scan that returns on the first match; an empty array gives false.
     */
    public static boolean containsId(int[] ids, int resId) {
        for (int id : ids) {
            if (id == resId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-entry list, and ColorStateList uses the first state set that matches, so the
     * order of states[0] to states[3] decides priority. Entry 0 takes the colorButtonNormal value,
     * entries 1 and 2 share one color computed from colorControlHighlight and tintColor, and entry
     * 3 is tintColor as given.
     */
    public static ColorStateList createButtonTint(int tintColor, Context context) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int disabledColor = d4.c(R.attr.colorControlHighlight, context);
        int normalColor = d4.b(R.attr.colorButtonNormal, context);

        states[0] = d4.b;
        colors[0] = normalColor;
        states[1] = d4.d;
        colors[1] = c0.e_2.c(disabledColor, tintColor);
        states[2] = d4.c;
        colors[2] = c0.e_2.c(disabledColor, tintColor);
        states[3] = d4.f_3;
        colors[3] = tintColor;

        return new ColorStateList(states, colors);
    }

    /**
     * Calls mutate first so the color filter stays on this drawable instead of spreading to others
     * that share its constant state; a null mode takes the x_2.b value.
     */
    public static void applyTint(Drawable drawable, int tintColor, PorterDuff.Mode tintMode) {
        // read only for the side effect of loading z1_2
        int[] stateSet = z1_2.a;

        drawable = drawable.mutate();
        if (tintMode == null) {
            tintMode = androidx.appcompat.widget.x_2.b;
        }
        drawable.setColorFilter(androidx.appcompat.widget.x_2.c(tintColor, tintMode));
    }

    /**
     * Tests resId against single ids first and the id groups after, returning the first match; any
     * id not listed yields null, which callers must handle.
     */
    public final ColorStateList getTintList(int resId, Context context) {
        if (resId == R.drawable.abc_edit_text_material) {
            return androidx.core.app.j_2.c(R.color.abc_tint_edittext, context);
        }

        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return androidx.core.app.j_2.c(R.color.abc_tint_switch_track, context);
        }

        // Three entries are checked in order, and the middle one always comes from
        // colorControlActivated.
        if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColor = d4.d(R.attr.colorSwitchThumbNormal, context);
            // When colorSwitchThumbNormal resolves to a stateful list, that list's own colors fill
            // the first and last entries; a null or stateless result takes the else branch, which
            // reads the attribute twice through different calls.
            if (thumbColor != null && thumbColor.isStateful()) {
                states[0] = d4.b;
                // The 0 passed here is what getColorForState returns if no entry of thumbColor
                // matches states[0].
                colors[0] = thumbColor.getColorForState(states[0], 0);

                states[1] = d4.e;
                colors[1] = d4.c(R.attr.colorControlActivated, context);

                states[2] = d4.f_3;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                states[0] = d4.b;
                colors[0] = d4.b(R.attr.colorSwitchThumbNormal, context);

                states[1] = d4.e;
                colors[1] = d4.c(R.attr.colorControlActivated, context);

                states[2] = d4.f_3;
                colors[2] = d4.c(R.attr.colorSwitchThumbNormal, context);
            }
            return new ColorStateList(states, colors);
        }

        // The three button drawables all go through createButtonTint and differ only in the base
        // color: colorButtonNormal, 0 or colorAccent. With 0, the last entry is fully transparent.
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(d4.c(R.attr.colorButtonNormal, context), context);
        }

        if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonTint(0, context);
        }

        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(d4.c(R.attr.colorAccent, context), context);
        }

        // Both spinner drawables share one color resource.
        if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return androidx.core.app.j_2.c(R.color.abc_tint_spinner, context);
        }

        // Group checks follow; an id in menuIconIds takes the theme's colorControlNormal list.
        if (containsId((int[]) menuIconIds, resId)) {
            return d4.d(R.attr.colorControlNormal, context);
        }

        if (containsId((int[]) tabIndicatorIds, resId)) {
            return androidx.core.app.j_2.c(R.color.abc_tint_default, context);
        }

        if (containsId((int[]) checkableIds, resId)) {
            return androidx.core.app.j_2.c(R.color.abc_tint_btn_checkable, context);
        }

        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return androidx.core.app.j_2.c(R.color.abc_tint_seek_thumb, context);
        }

        // No match returns null rather than a default list.
        return null;
    }

    /**
     * Database form: textFieldIds keeps the handle that findPoiByStoreId queries, and the other
     * slots hold objects built over the same database, with ViewCallbackAdapter and PoiStatement
     * each created with arguments 0 and 1.
     */
    public ThemeTintHelper(f1.y_2 database) {
        this.textFieldIds = database;
        this.menuIconIds = new l2.b_2(this, database, 9);
        this.textSelectIds = new ViewCallbackAdapter(database, 0);
        this.popupIds = new ViewCallbackAdapter(database, 1);
        this.tabIndicatorIds = new PoiStatement(database, 0);
        this.checkableIds = new PoiStatement(database, 1);
    }

    /**
     * Callback form: popupIds gets the AssetManager of the hosting View's context. For any other
     * callback the message is handed to p3.b_2.b and popupIds stays null, so later asset reads
     * must check for null.
     */
    public ThemeTintHelper(Drawable.Callback data) {
        this.textFieldIds = new o.b_2(7, null);
        this.menuIconIds = new HashMap();
        this.textSelectIds = new HashMap();
        // In this form checkableIds holds the string ".ttf" rather than an id array.
        this.checkableIds = ".ttf";
        this.tabIndicatorIds = null;

        if (data instanceof View) {
            Context context = ((View) data).getContext();
            this.popupIds = context.getAssets();
        } else {
            p3.b_2.b("LottieDrawable must be inside of a view for images to work.");
            this.popupIds = null;
        }

    }

    /**
     * Returns the POI whose idStore equals storeId, or null when no row matches; with no ORDER BY,
     * if several rows share the idStore, whichever row SQLite yields first is returned.
     */
    public final Poi findPoiByStoreId(String storeId) {
        f1.b0_2 _statement = f1.b0_2.a(1, "SELECT * FROM POI WHERE idStore = ?");
        if (storeId == null) {
            _statement.r(1);
        } else {
            _statement.b(1, storeId);
        }
        ((f1.y_2) textFieldIds).b();
        // The query runs through the handle kept by the database-form constructor; on an instance
        // from another constructor this cast throws ClassCastException.
        Cursor _cursor = androidx.room.util.DBUtil.query((f1.y_2) textFieldIds, _statement, false, null);
        try {
            // All 21 column indexes are found by name up front, and a missing column throws before
            // any row is read.
            int index0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int index1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            int index2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int index3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int index4 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
            int index6 = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int index7 = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            int index8 = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int index9 = CursorUtil.getColumnIndexOrThrow(_cursor, "travelingDistance");
            int index10 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int index11 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            int index12 = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int index13 = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            int index14 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            int index15 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int index16 = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
            int index17 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            int index18 = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int index19 = CursorUtil.getColumnIndexOrThrow(_cursor, "openNow");
            int index20 = CursorUtil.getColumnIndexOrThrow(_cursor, "userProperties");
            Poi _result = null;
            // An empty result skips mapping and returns null.
            if (_cursor.moveToFirst()) {
                _result = new Poi();
                _result.id = _cursor.getInt(index0);
                _result.locationId = _cursor.getInt(index1);
                _result.lat = _cursor.getDouble(index2);
                _result.lng = _cursor.getDouble(index3);
                // Each nullable text column is checked with isNull, so a SQL NULL becomes a Java
                // null.
                if (_cursor.isNull(index4)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(index4);
                }
                if (_cursor.isNull(index5)) {
                    _result.idStore = null;
                } else {
                    _result.idStore = _cursor.getString(index5);
                }
                if (_cursor.isNull(index6)) {
                    _result.city = null;
                } else {
                    _result.city = _cursor.getString(index6);
                }
                if (_cursor.isNull(index7)) {
                    _result.zipCode = null;
                } else {
                    _result.zipCode = _cursor.getString(index7);
                }
                // distance is read as a double, while radius further down is read with getInt.
                _result.distance = _cursor.getDouble(index8);
                if (_cursor.isNull(index9)) {
                    _result.travelingDistance = null;
                } else {
                    _result.travelingDistance = _cursor.getString(index9);
                }
                if (_cursor.isNull(index10)) {
                    _result.duration = null;
                } else {
                    _result.duration = _cursor.getString(index10);
                }
                _result.dateTime = _cursor.getLong(index11);
                if (_cursor.isNull(index12)) {
                    _result.data = null;
                } else {
                    _result.data = _cursor.getString(index12);
                }
                _result.radius = _cursor.getInt(index13);
                if (_cursor.isNull(index14)) {
                    _result.contact = null;
                } else {
                    _result.contact = _cursor.getString(index14);
                }
                if (_cursor.isNull(index15)) {
                    _result.tags = null;
                } else {
                    _result.tags = _cursor.getString(index15);
                }
                if (_cursor.isNull(index16)) {
                    _result.types = null;
                } else {
                    _result.types = _cursor.getString(index16);
                }
                if (_cursor.isNull(index17)) {
                    _result.countryCode = null;
                } else {
                    _result.countryCode = _cursor.getString(index17);
                }
                if (_cursor.isNull(index18)) {
                    _result.address = null;
                } else {
                    _result.address = _cursor.getString(index18);
                }
                // openNow is an integer column; any non-zero value means true.
                final int tmp;
                tmp = _cursor.getInt(index19);
                _result.openNow = tmp != 0;
                if (_cursor.isNull(index20)) {
                    _result.userProperties = null;
                } else {
                    _result.userProperties = _cursor.getString(index20);
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
