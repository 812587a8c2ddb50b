package br.com.callano.pronutiva;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Glide loads off the main thread: these wait for an image, then tell it by its colour, since each
 * drawable is one solid colour of its own. Glide shows the decoded image as it is, so that its
 * pixels stay readable under Robolectric's legacy graphics.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppTest() {
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setDefaultRequestOptions(
                new RequestOptions().dontTransform().downsample(DownsampleStrategy.NONE)));
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Colour at the middle of what Glide put into the view, or 0 if nothing came within 10 s. */
    protected static int loadedColor(ImageView view) throws InterruptedException {
        for (int i = 0; i < 1000 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (view.getDrawable() == null) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    protected static int colorOf(int drawable) {
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getResources().openRawResource(drawable)).getPixel(0, 0);
    }
}
