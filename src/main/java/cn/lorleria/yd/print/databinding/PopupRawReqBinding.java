/*
 * Wraps the views of the popup_raw_req layout so callers reach each one through a typed field
 * instead of calling findViewById. The inflate methods build the layout and then hand its root to
 * bind, which looks up every required child by ID. Once bind has found them all, it creates the
 * binding, which keeps the root and the twelve child views for as long as the binding lives. If
 * any child is missing, no binding is created and bind throws instead, so a binding that exists
 * always has every field filled.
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

public final class PopupRawReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final EditText etQtyValue;

  @NonNull
  public final TextView tvBatchTitle;

  @NonNull
  public final TextView tvBatchValue;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvRawName;

  @NonNull
  public final TextView tvReqQtyReceivedTitle;

  @NonNull
  public final TextView tvReqQtyReceivedValue;

  @NonNull
  public final TextView tvReqQtyTitle;

  @NonNull
  public final TextView tvReqQtyValue;

  @NonNull
  public final TextView tvUnitValue;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private PopupRawReqBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnSave, @NonNull EditText etQtyValue,
      @NonNull TextView tvBatchTitle, @NonNull TextView tvBatchValue,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvRawName,
      @NonNull TextView tvReqQtyReceivedTitle, @NonNull TextView tvReqQtyReceivedValue,
      @NonNull TextView tvReqQtyTitle, @NonNull TextView tvReqQtyValue,
      @NonNull TextView tvUnitValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etQtyValue = etQtyValue;
    this.tvBatchTitle = tvBatchTitle;
    this.tvBatchValue = tvBatchValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvRawName = tvRawName;
    this.tvReqQtyReceivedTitle = tvReqQtyReceivedTitle;
    this.tvReqQtyReceivedValue = tvReqQtyReceivedValue;
    this.tvReqQtyTitle = tvReqQtyTitle;
    this.tvReqQtyValue = tvReqQtyValue;
    this.tvUnitValue = tvUnitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopupRawReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRawReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, while a
    // non-null parent still supplies the layout params; the root is then attached by hand only
    // when asked.
    View root = inflater.inflate(R.layout.popup_raw_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRawReqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, skipping the
    // return, with id still holding the ID that was just tried; since lookups run in this order,
    // only the first missing view is reported when several are absent.
    missingId: {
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

      id = R.id.et_qty_value;
      EditText etQtyValue = rootView.findViewById(id);
      if (etQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_batch_title;
      TextView tvBatchTitle = rootView.findViewById(id);
      if (tvBatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_batch_value;
      TextView tvBatchValue = rootView.findViewById(id);
      if (tvBatchValue == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_raw_name;
      TextView tvRawName = rootView.findViewById(id);
      if (tvRawName == null) {
        break missingId;
      }

      id = R.id.tv_req_qty_received_title;
      TextView tvReqQtyReceivedTitle = rootView.findViewById(id);
      if (tvReqQtyReceivedTitle == null) {
        break missingId;
      }

      id = R.id.tv_req_qty_received_value;
      TextView tvReqQtyReceivedValue = rootView.findViewById(id);
      if (tvReqQtyReceivedValue == null) {
        break missingId;
      }

      id = R.id.tv_req_qty_title;
      TextView tvReqQtyTitle = rootView.findViewById(id);
      if (tvReqQtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_req_qty_value;
      TextView tvReqQtyValue = rootView.findViewById(id);
      if (tvReqQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = rootView.findViewById(id);
      if (tvUnitValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupRawReqBinding((LinearLayout) rootView, btnCancel, btnSave, etQtyValue,
          tvBatchTitle, tvBatchValue, tvNumberTitle, tvRawName, tvReqQtyReceivedTitle,
          tvReqQtyReceivedValue, tvReqQtyTitle, tvReqQtyValue, tvUnitValue);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
