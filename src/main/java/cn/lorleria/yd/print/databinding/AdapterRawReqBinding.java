/*
 * Wraps a row inflated from R.layout.adapter_raw_req as its root container plus five TextViews,
 * among them tvQty, tvQtyReceived and tvSupplier. Both inflate overloads lead into bind. bind
 * resolves the TextViews by id and stops at the first missing one with an exception naming it;
 * otherwise it returns a binding whose fields are all set.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

public final class AdapterRawReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyReceived;

  @NonNull
  public final TextView tvRawName;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvSupplier;

  /**
   * tvQty and tvQtyReceived are adjacent TextView parameters, so swapping them in the bind call
   * would compile but fill the wrong labels.
   */
  private AdapterRawReqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvQty, @NonNull TextView tvQtyReceived, @NonNull TextView tvRawName,
      @NonNull TextView tvSerialNo, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvQty = tvQty;
    this.tvQtyReceived = tvQtyReceived;
    this.tvRawName = tvRawName;
    this.tvSerialNo = tvSerialNo;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRawReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the row itself. When attachToParent is true the row is added with
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static AdapterRawReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_raw_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRawReqBinding bind(@NonNull View rootView) {
    // llContainer is the root cast to LinearLayout, so it is the same object that getRoot returns.
    // This cast happens before the lookups and throws ClassCastException for any other root type.
    LinearLayout llContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tv_qty, tv_qty_received, tv_raw_name, tv_serial_no, tv_supplier. If tv_qty and
      // tv_supplier are both missing, only tv_qty is reported.
      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_qty_received;
      TextView tvQtyReceived = rootView.findViewById(id);
      if (tvQtyReceived == null) {
        break missingId;
      }

      id = R.id.tv_raw_name;
      TextView tvRawName = rootView.findViewById(id);
      if (tvRawName == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = rootView.findViewById(id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new AdapterRawReqBinding((LinearLayout) rootView, llContainer, tvQty, tvQtyReceived,
          tvRawName, tvSerialNo, tvSupplier);
    }
    // getResourceName gives the package:type/entry form, so the exception message names the
    // missing view readably instead of by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
