/*
 * Stateless static helpers. They put the bundled font on a view tree and report whether a network
 * is connected. They also open outside targets through ACTION_VIEW intents: the privacy-policy
 * page, the store listing and Minecraft. Both install calls go through openInMinecraft. It copies
 * the named asset into the cache folder, wraps the copy in a content URI from the package's
 * ".fileprovider" authority, and starts Minecraft with read permission on it. Each startActivity
 * needs an app on the device that handles the intent, otherwise Android throws
 * ActivityNotFoundException.
 */
package com.landaren.maket42.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.landaren.maket42.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUtils {
    /**
     * Asset path of the font. Robolectric reports this path as the family name, which ConsentTest
     * checks.
     */
    private static final String FONT = "fonts/DejaVuSansCondensed.ttf";
    private static final String MINECRAFT = "com.mojang.minecraftpe";

    /** Sets the app's font on every TextView (buttons included) under the group. */
    public static void applyFont(Context context, ViewGroup group) {
        // Each public call loads the asset again. The one Typeface is then shared by every
        // TextView in the tree.
        applyFont(Typeface.createFromAsset(context.getAssets(), FONT), group);
    }

    private static void applyFont(Typeface font, ViewGroup group) {
        // Recurses depth first. Any TextView subclass, such as Button or EditText, gets the font.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTypeface(font);
            else if (child instanceof ViewGroup) applyFont(font, (ViewGroup) child);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network; ConsentTest sets it to null to force the
        // no-network dialog.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }

    public static void rateApp(Context context) {
        // The market: scheme is resolved by whichever store app is installed, with this package's
        // id as the listing.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void installMap(Context context, String mapName) {
        // The asset name is the map name plus ".mcworld". For example, "prison_escape" opens the
        // asset prison_escape.mcworld.
        openInMinecraft(context, mapName + ".mcworld");
    }

    public static void installPacks(Context context, String behName, String resName) {
        // The two intents are started back to back. The second does not wait for Minecraft to
        // import the first.
        openInMinecraft(context, behName + ".mcpack");
        openInMinecraft(context, resName + ".mcpack");
    }

    // Minecraft imports a world or pack that it is asked to view, so the asset is copied where
    // the FileProvider can share it and the copy is handed over with read permission.
    private static void openInMinecraft(Context context, String fileName) {
        // The copy keeps the asset's name, and FileOutputStream truncates an earlier copy, so
        // repeating an install overwrites it.
        File file = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read gives -1 at the end of the asset, which stops the loop.
            for (int count; (count = in.read(buffer)) > 0; ) out.write(buffer, 0, count);
        } catch (IOException e) {
            // A missing asset or a failed write ends here with nothing started, though a partial
            // copy may stay in the cache.
            e.printStackTrace();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // setPackage limits the intent to Minecraft, so no chooser appears. The read grant lets
        // Minecraft open a file that is private to this app.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri)
                .setPackage(MINECRAFT)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
