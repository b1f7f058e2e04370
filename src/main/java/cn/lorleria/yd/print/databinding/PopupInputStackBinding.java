/*
 * Wraps the view inflated from R.layout.popup_input_stack: two ShapeButtons, one EditText and two
 * TextView titles under a LinearLayout root. Both inflate overloads call bind, which looks up all
 * five children by id. It returns a binding only when every lookup succeeds and otherwise throws
 * with the name of the first missing id. The instance holds only these final references.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

import com.hjq.shape.view.ShapeButton;

/**
 * With a private constructor and bind as its only caller, every public field of an instance is
 * non-null.
 */
public final class PopupInputStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final EditText etStackValue;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnCancel and btnSave are both ShapeButton, so swapping them in the bind call would compile
   * but wire each reference to the other button.
   */
  private PopupInputStackBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnSave, @NonNull EditText etStackValue,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etStackValue = etStackValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root with addView only when attachToParent is true, which
   * requires a non-null parent. bind therefore always gets the popup's root.
   */
  @NonNull
  public static PopupInputStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_input_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the row bindings, no container field is taken from the root here. The root is cast to
   * LinearLayout only after all five lookups pass, so a wrong root type shows up as
   * ClassCastException at that point.
   */
  @NonNull
  public static PopupInputStackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is btn_cancel, btn_save, et_stack_value, tv_number_title, tv_title. If btn_save and
      // tv_title are both missing, the message names btn_save.
      id = R.id.btn_cancel;
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_stack_value;
      EditText etStackValue = rootView.findViewById(id);
      if (etStackValue == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupInputStackBinding((LinearLayout) rootView, btnCancel, btnSave, etStackValue,
          tvNumberTitle, tvTitle);
    }
    // Resolves the id held at the break into its package:type/entry name so the exception
    // identifies the view, for example "…:id/et_stack_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
