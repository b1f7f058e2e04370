/*
 * Wraps a row inflated from R.layout.adapter_stack_item as its root container plus five TextViews:
 * tvSerialNo and four fields prefixed tvStackDisableAdapter. Both inflate overloads end in bind.
 * bind resolves the TextViews inside this row only and refuses to create the binding if one is
 * missing, throwing with that view's resource name. getRoot and llContainer return the same
 * LinearLayout.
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

public final class AdapterStackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvStackDisableAdapterBarcode;

  @NonNull
  public final TextView tvStackDisableAdapterBatch;

  @NonNull
  public final TextView tvStackDisableAdapterCreateTime;

  @NonNull
  public final TextView tvStackDisableAdapterLength;

  /**
   * Four of the five TextView parameters carry the same prefix and sit next to each other. The
   * bind call must list them in this order, since a swap would compile unnoticed.
   */
  private AdapterStackItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvSerialNo, @NonNull TextView tvStackDisableAdapterBarcode,
      @NonNull TextView tvStackDisableAdapterBatch,
      @NonNull TextView tvStackDisableAdapterCreateTime,
      @NonNull TextView tvStackDisableAdapterLength) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvSerialNo = tvSerialNo;
    this.tvStackDisableAdapterBarcode = tvStackDisableAdapterBarcode;
    this.tvStackDisableAdapterBatch = tvStackDisableAdapterBatch;
    this.tvStackDisableAdapterCreateTime = tvStackDisableAdapterCreateTime;
    this.tvStackDisableAdapterLength = tvStackDisableAdapterLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the returned view is the row, not the parent.
   * addView then attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static AdapterStackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStackItemBinding bind(@NonNull View rootView) {
    // The container is the root itself, cast before any lookup. A root of another type throws
    // ClassCastException before any id is checked.
    LinearLayout llContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches only this row's subtree, so the same tv_serial_no id in other
      // inflated layouts does not interfere.
      id = R.id.tv_serial_no;
      TextView tvSerialNo = rootView.findViewById(id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_adapter_barcode;
      TextView tvStackDisableAdapterBarcode = rootView.findViewById(id);
      if (tvStackDisableAdapterBarcode == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_adapter_batch;
      TextView tvStackDisableAdapterBatch = rootView.findViewById(id);
      if (tvStackDisableAdapterBatch == null) {
        break missingId;
      }

      // The id keeps its mixed case, and so does the resource name in the message, for example
      // "…:id/tv_stack_disable_adapter_CreateTime".
      id = R.id.tv_stack_disable_adapter_CreateTime;
      TextView tvStackDisableAdapterCreateTime = rootView.findViewById(id);
      if (tvStackDisableAdapterCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_adapter_Length;
      TextView tvStackDisableAdapterLength = rootView.findViewById(id);
      if (tvStackDisableAdapterLength == null) {
        break missingId;
      }

      return new AdapterStackItemBinding((LinearLayout) rootView, llContainer, tvSerialNo,
          tvStackDisableAdapterBarcode, tvStackDisableAdapterBatch, tvStackDisableAdapterCreateTime,
          tvStackDisableAdapterLength);
    }
    // Reached only by a break, with id holding the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
