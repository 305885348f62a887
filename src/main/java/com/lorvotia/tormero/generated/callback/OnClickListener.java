/*
 * Turns a view click into a call on a shared Listener, passing the fixed source id given at
 * construction. One Listener can therefore serve many click sources and tell them apart by that
 * number.
 */
package com.lorvotia.tormero.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View p0) {
    mListener._internalCallbackOnClick(mSourceId, p0  );
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
