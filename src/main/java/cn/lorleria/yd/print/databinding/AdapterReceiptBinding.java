/*
 * Wraps a row inflated from R.layout.adapter_receipt as its root container plus five TextViews,
 * including tvBatch, tvPrintQty and tvQty. inflate builds the row and passes it to bind. bind
 * finds each TextView by id and either returns a complete binding or throws an exception naming
 * the first id it could not find.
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

public final class AdapterReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvPrintQty;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRawName;

  @NonNull
  public final TextView tvSerialNo;

  /**
   * tvPrintQty and tvQty are neighbouring TextView parameters. Their order must match the call in
   * bind, because a swap compiles but puts each value in the other label.
   */
  private AdapterReceiptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBatch, @NonNull TextView tvPrintQty, @NonNull TextView tvQty,
      @NonNull TextView tvRawName, @NonNull TextView tvSerialNo) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvBatch = tvBatch;
    this.tvPrintQty = tvPrintQty;
    this.tvQty = tvQty;
    this.tvRawName = tvRawName;
    this.tvSerialNo = tvSerialNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached and added by addView only on request, so bind always receives
   * the row's root. Passing attachToParent true with a null parent calls addView on null.
   */
  @NonNull
  public static AdapterReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiptBinding bind(@NonNull View rootView) {
    // The root doubles as llContainer; no child is looked up for it. The cast comes before the id
    // checks.
    LinearLayout llContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked order is tv_batch, tv_print_qty, tv_qty, tv_raw_name, tv_serial_no. When several
      // are absent, the first in this order is the one named.
      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_print_qty;
      TextView tvPrintQty = rootView.findViewById(id);
      if (tvPrintQty == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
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

      return new AdapterReceiptBinding((LinearLayout) rootView, llContainer, tvBatch, tvPrintQty,
          tvQty, tvRawName, tvSerialNo);
    }
    // The id last assigned before the break is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
