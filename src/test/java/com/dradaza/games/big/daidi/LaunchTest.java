/*
 * Checks what DashBoard shows as soon as it starts, with values planted first in PreferenceManager
 * or in its shared preferences. Those values are the shortened name, the grouped chip count, the
 * default boot, the version and the avatar size. It also checks that destroying the screen drops
 * the avatar bitmap and that a negative balance is raised to zero.
 */
package com.dradaza.games.big.daidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

public class LaunchTest extends AppTest {
    @Test
    public void launchShowsThePlayerFormattedTheBootAndTheVersion() {
        PreferenceManager.setUserName("Christopher Robin");
        PreferenceManager.setChips(1234567L);
        DashBoard dashBoard = startDashBoard();
        // The 17-character name keeps its first 12 characters, Christopher and a space, followed
        // by two dots.
        assertEquals("Christopher ..", text(dashBoard, R.id.profile_name));
        assertEquals("1,234,567", text(dashBoard, R.id.chip_btn));
        // 100 is the boot shown before any table is picked.
        assertEquals("100", text(dashBoard, R.id.txtAmountValue));
        assertEquals("1.0", text(dashBoard, R.id.version));
        // 64 is the width of the avatar when no photo path is saved.
        assertEquals(64, avatarWidth(dashBoard));
    }

    /**
     * Intrinsic width of the drawable in profile_image, which tells the built-in avatar apart from
     * a loaded photo.
     */
    static int avatarWidth(DashBoard dashBoard) {
        return ((ImageView) dashBoard.findViewById(R.id.profile_image)).getDrawable().getIntrinsicWidth();
    }

    @Test
    public void theAvatarIsThePhotoAtTheSavedPath() throws Exception {
        File photo = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit() writes synchronously, so the path is in place before DashBoard reads it.
        app.getSharedPreferences("daidi_prefs", 0).edit().putString("profileImagePath", photo.getPath()).commit();
        // The 300x200 photo comes back 256 wide, so the saved path was loaded and the bitmap
        // resized rather than shown as it is.
        assertEquals(256, avatarWidth(startDashBoard()));
    }

    @Test
    public void closingClearsTheScreensImagesHoweverLongTheDeviceHasBeenUp() {
        ActivityController<DashBoard> controller = Robolectric.buildActivity(DashBoard.class).setup();
        // Moves the clock on 9 s before destroying, so the cleanup does not depend on how long the
        // screen has run.
        idle(9000);
        controller.destroy();
        // The drawable is still there, but its bitmap is gone once DashBoard is destroyed.
        assertNull(((BitmapDrawable) ((ImageView) controller.get().findViewById(R.id.profile_image)).getDrawable()).getBitmap());
    }

    @Test
    public void aNegativeBalanceShowsAsZero() {
        PreferenceManager.setChips(-300L);
        assertEquals("0", text(startDashBoard(), R.id.chip_btn));
        // The stored balance is corrected as well, not only the label.
        assertEquals(0L, PreferenceManager.getChips());
    }
}
