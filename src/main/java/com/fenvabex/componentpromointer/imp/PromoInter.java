/*
 * Shows a promotional dialog for another game. load() reads assets/promo.properties for a store
 * link and an image file name, then decodes that image from assets. show() does nothing until both
 * the link and the image are present. The dialog's download button starts the link as an Intent,
 * shows a toast if parsing or starting fails, and then tells the listener. destory() dismisses the
 * dialog and drops the bitmap, so isLoaded() is false until load() runs again.
 */
package com.fenvabex.componentpromointer.imp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenvabex.componentpromointer.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.Properties;

/**
 * The promo interstitial: a dialog with the promoted game's image, whose download button opens the
 * game's store page. The promo (its store link and the image's file) is read from
 * assets/promo.properties.
 */
public class PromoInter {

    private final Activity activity;
    /**
     * A do-nothing listener stands in until one is set, so download() can call it without a check.
     */
    private IPromoInterListener listener = new IPromoInterListener.DefaultImp();
    private String link;
    private Bitmap image;
    private Dialog dialog;

    public PromoInter(Activity activity) {
        this.activity = activity;
    }

    public void setPromoInterListener(IPromoInterListener listener) {
        this.listener = listener;
    }

    /** Reads the promo. When it is missing or broken, isLoaded() stays false. */
    public void load() {
        final Properties promo = new Properties();
        try (InputStream in = activity.getAssets().open("promo.properties")) {
            promo.load(in);
            // The "image" key names a file under assets. The link is assigned only after that
            // image is decoded, so a missing image file leaves the link from this read unset.
            try (InputStream imageIn = activity.getAssets().open(promo.getProperty("image", ""))) {
                image = BitmapFactory.decodeStream(imageIn);
            }
            link = promo.getProperty("link");
        } catch (IOException e) {
            // Clearing the image makes isLoaded() false after any read failure, even when an
            // earlier load succeeded.
            image = null;
        }
    }

    public boolean isLoaded() {
        return link != null && image != null;
    }

    public void show() {
        if (!isLoaded()) return;
        dialog = new Dialog(activity, R.style.PromoInterDialogTheme);
        dialog.setContentView(R.layout.layout_dialog_promo_inter);
        ((ImageView) dialog.findViewById(R.id.im_bg)).setImageBitmap(image);
        dialog.findViewById(R.id.ib_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.ib_dowload).setOnClickListener(v -> download());
        dialog.show();
    }

    private void download() {
        try {
            // Flags 0 read the link as an intent URI, so a plain market or https link opens in
            // whichever app handles it.
            activity.startActivity(Intent.parseUri(link, 0));
        } catch (URISyntaxException e) {
            Toast.makeText(activity, R.string.faild_parse_link, Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.faild_open_app_store, Toast.LENGTH_SHORT).show();
        }
        // The listener is told after every tap, whether or not the store opened.
        listener.onClick();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** The promo has nothing that runs on while the game is paused. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void destory() {
        dismiss();
        image = null;
    }

    public interface IPromoInterListener {
        void onClick();

        class DefaultImp implements IPromoInterListener {
            @Override
            public void onClick() {
            }
        }
    }
}
