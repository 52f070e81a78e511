/*
 * Checks BitmapUtils scaling, cutting, cropping and PNG saving on real pixels, using Robolectric's
 * native graphics mode so setPixel and getPixel hold actual colours. Most tests build a bitmap
 * with a red left half and a blue right half, then read single pixels to tell which part of the
 * source an output pixel came from. Several tests also check whether the source bitmap was
 * recycled.
 */
package com.iflytek.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Left half red, right half blue. */
    private static Bitmap redBlue(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // With width 101, width / 2 is 50, so columns 0 to 49 are red and columns 50 to
                // 100 are blue.
                bitmap.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    @Test
    public void scaleBitmapRoundsTheSizeAndRecyclesTheSource() {
        Bitmap source = redBlue(101, 50);

        Bitmap scaled = BitmapUtils.scaleBitmap(source, 0.5f);

        // 101 × 0.5 = 50.5, which rounds to 51, and 50 × 0.5 gives 25. Column 5 lies in the red
        // half and column 45 in the blue half of the 51-wide result.
        assertEquals(51, scaled.getWidth());
        assertEquals(25, scaled.getHeight());
        assertEquals(Color.RED, scaled.getPixel(5, 12));
        assertEquals(Color.BLUE, scaled.getPixel(45, 12));
        assertTrue(source.isRecycled());
    }

    @Test
    public void scaleBitmapThatCannotScaleGivesBackTheSourceUnrecycled() {
        Bitmap source = redBlue(10, 10);

        // A scale of 0 gives no bitmap to return, so the same source object comes back and is not
        // recycled.
        assertSame(source, BitmapUtils.scaleBitmap(source, 0f));
        assertFalse(source.isRecycled());
    }

    @Test
    public void handleCutBitmapKeepsALowClipInsideATallBitmap() {
        Bitmap source = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        int[] blue = new int[100 * 50];
        Arrays.fill(blue, Color.BLUE);
        // Rows 150 to 199 become blue, and the rows above stay red.
        source.setPixels(blue, 0, 100, 0, 150, 100, 50);

        // The clip covers rows 150 to 190, and a 100-row window starting there would run past row
        // 199. A result that is red at the top and blue at the bottom matches source rows 100 to
        // 199.
        Bitmap cut = BitmapUtils.handleCutBitmap(source, 100, 100, new Rect(0, 150, 100, 190), false);

        assertEquals(100, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(50, 0));
        assertEquals(Color.BLUE, cut.getPixel(50, 99));
    }

    @Test
    public void corpBitmapCopiesTheRegionAtLeftTop() {
        Bitmap source = redBlue(8, 4);

        // The region starts at (3, 1) and is 2 wide and 3 tall. Output (0, 0) is source (3, 1),
        // red since 3 < 4, and output (1, 2) is source (4, 3), blue.
        Bitmap cropped = BitmapUtils.corpBitmap(source, 3, 1, 2, 3);

        assertEquals(2, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        assertEquals(Color.BLUE, cropped.getPixel(1, 2));
        assertTrue(source.isRecycled());
    }

    private static Bitmap read(File file) throws IOException {
        byte[] png = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void saveBitmapToFileWritesAPngAndNeverOverwrites() throws IOException {
        // The images folder does not exist yet, so the save has to create it.
        String dir = new File(tmp.getRoot(), "images").getPath();
        Bitmap image = redBlue(8, 4);

        BitmapUtils.saveBitmapToFile(image, dir, "shot.png", true);

        File file = new File(dir, "shot.png");
        Bitmap saved = read(file);
        assertEquals(8, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(0, 3));
        assertEquals(Color.BLUE, saved.getPixel(7, 0));
        // The source bitmap is recycled once it has been written.
        assertTrue(image.isRecycled());

        // Saving a 2×2 bitmap under the same name leaves the 8-wide file in place.
        BitmapUtils.saveBitmapToFile(redBlue(2, 2), dir, "shot.png", true);
        assertEquals(8, read(file).getWidth());
    }
}
