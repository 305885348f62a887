/*
 * Centered dialog that displays an invite-code bitmap and offers three actions on it: send to a
 * friend, post to a circle, or save to the gallery, through the share and bitmap helpers. Each
 * action button calls its helper first and then dismisses the dialog, and the close icon only
 * dismisses it. The window is built once in the constructor; showDialog just shows it.
 */
package com.lorvotia.tormero.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.share.ShareHelper;
import com.lorvotia.tormero.utils.BitmapUtil;

public class InviteCodeDialog {
    private Dialog dialog;
    private Context context;
    private Bitmap codeBitmap;

    public InviteCodeDialog(Context context, Bitmap codeBitmap) {
        this.context = context;
        this.codeBitmap = codeBitmap;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_code, null);
        dialog = new Dialog(context, R.style.style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获取Dialog的window，居中显示
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 70 percent of the display width, e.g. 756 pixels on a display 1080 pixels wide.
        lp.width = (int)(display.getWidth() * 0.7f);
        dialog.getWindow().setAttributes(lp);
        // 设置window的位置
        wl.x = 0;
        wl.y = 0;
        ImageView imageView = view.findViewById(R.id.imv);
        // Glide loads the same in-memory bitmap that the action buttons later pass to the helpers.
        Glide.with(context).load(codeBitmap).into(imageView);
        view.findViewById(R.id.btn_to_friend).setOnClickListener(v -> {
            ShareHelper.sendToFriend(codeBitmap);
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_to_circle).setOnClickListener(v -> {
            ShareHelper.sendToCircle(codeBitmap);
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            BitmapUtil.saveImageToGallery(context, codeBitmap);
            dialog.dismiss();
        });
        view.findViewById(R.id.imv_close).setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialog() {
        dialog.show();
    }
}
