/*
 * Checks separate library pieces, each through the calls a caller would make: keyed options and
 * the digest built from them, image header lookup across several parsers, cached device feature
 * checks, an outside-touch listener for dialogs, value holders that share one Random, the data
 * binding mapper, navigation argument providers and the declared messaging service. The tests
 * share no state apart from WearCheck's static caches, which the device test clears before it asks
 * anything. Robolectric supplies the application context, the package manager shadow and the main
 * looper the tests drive.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.ArgsProvider;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.ArgumentsProvider;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.MyFirebaseMessagingService;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.cache.option.Option;
import app.cache.option.Options;
import app.device.WearCheck;
import app.dialog.OutsideTouchListener;
import app.holder.RandomStorage;
import app.holder.ValueHolder;
import app.ui.screens.ActionBackgroundSelectToStart;
import app.ui.screens.ActionHomeToBackgroundSelect;
import app.ui.screens.StartFragmentArgs;
import databinding.ActivityMainBinding;
import databinding.DiGameOverBinding;
import functions.NullaryFunction;
import screens.BackgroundSelectViewModel;

/** The library parts, each through its public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * The Robolectric application, used where a test needs a context but no activity.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void optionsGiveStoredValuesOrDefaultsAndDigestThroughEachUpdater() throws Exception {
        // An empty key is rejected when the option is made.
        assertThrows(IllegalArgumentException.class, () -> Option.of("", 1));
        // Options are equal and hash alike by key alone; the default value plays no part.
        assertEquals(Option.of("a", 1), Option.of("a", 2));
        assertEquals(Option.of("a", 1).hashCode(), Option.of("a", 2).hashCode());
        Option<String> plain = Option.of("plain", "default");
        // An option whose updater feeds its key bytes and its value's low byte into the digest;
        // the plain option has no updater.
        Option<Integer> keyed = new Option<>("keyed", 0, (key, value, digest) -> {
            digest.update(key);
            digest.update(value.byteValue());
        });
        Options options = new Options();
        assertEquals("default", options.get(plain));
        // get checks whether the key is present, not whether the value is null: a stored null
        // comes back as is, and only an absent key yields the default.
        options.values.put(plain, null);
        assertNull("a stored null is not the default", options.get(plain));
        options.values.put(keyed, 7);
        assertEquals(7, (int) options.get(keyed));

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // update runs each stored option's updater on the digest; the plain option adds nothing,
        // so the result must equal SHA-256 over the UTF-8 bytes of "keyed" followed by the byte 7.
        options.update(digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("keyed".getBytes(StandardCharsets.UTF_8));
        expected.update((byte) 7);
        assertArrayEquals("only the keyed option adds to the digest", expected.digest(), digest.digest());

        Options copy = new Options();
        // The copy holds the same option-value pairs, so equality and hash follow the stored
        // values, and changing keyed from 7 to 8 makes both differ.
        copy.putAll(options);
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());
        copy.values.put(keyed, 8);
        assertNotEquals(options, copy);
        assertNotEquals(options.hashCode(), copy.hashCode());
    }

    /** A parser of the test's own: reads two bytes, then answers with the first one or not at all. */
    static final class FirstByteParser implements ImageHeaderParser {
        /**
         * Below 0, getOrientation answers -1, which the lookup takes as no answer; otherwise this
         * offset is added to the first byte read.
         */
        final int answerOffset;

        FirstByteParser(int answerOffset) {
            this.answerOffset = answerOffset;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            // Reading ahead before answering UNKNOWN leaves the stream moved on, so the next
            // parser sees the start only if the lookup rewinds it.
            is.read(new byte[4]);
            return ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer buffer) {
            return ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
            int first = is.read();
            // The second byte is read and dropped, moving the stream further from its start.
            is.read();
            return answerOffset < 0 ? -1 : first + answerOffset;
        }

        @Override
        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            return -1;
        }
    }

    /**
     * Gives a stream that refuses mark and reset, so the lookup cannot rewind through the caller's
     * stream; the test still expects the same answers as with a markable one.
     */
    static InputStream withoutMark(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void imageHeaderLookupRewindsForEachParserAndTakesTheFirstAnswer() throws Exception {
        // The game's own egg image serves as a real PNG; each call below gets a fresh stream or
        // buffer over it, since reading consumes it.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/egg_1.png"));
        ArrayPool pool = new LruArrayPool();
        ImageHeaderParser silent = new FirstByteParser(-1);
        // The silent parser runs first and reads ahead, so a right answer from
        // DefaultImageHeaderParser shows the stream was rewound before it ran.
        List<ImageHeaderParser> parsers = List.of(silent, new DefaultImageHeaderParser());
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.b(parsers, new ByteArrayInputStream(png), pool));
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.b(parsers, withoutMark(png), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.b(List.of(silent), withoutMark(png), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.b(parsers, null, pool));
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.c(parsers, ByteBuffer.wrap(png)));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.c(List.of(silent), ByteBuffer.wrap(png)));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.c(parsers, null));

        List<ImageHeaderParser> orientations = List.of(silent, new DefaultImageHeaderParser(),
                new FirstByteParser(0), new FirstByteParser(1000));
        // Trace: the silent parser answers -1, DefaultImageHeaderParser answers -1 for this PNG as
        // the next assertion shows, then FirstByteParser(0) returns the first byte, the PNG
        // signature's 0x89, plus 0. Getting 0x89 proves the stream was back at its start and that
        // the lookup stops at the first answer other than -1, never reaching the parser with
        // offset 1000.
        assertEquals(0x89, ImageHeaderParserUtils.getOrientation(orientations, withoutMark(png), pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(png), pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, pool));
    }

    @Test
    public void deviceChecksAskThePackageManagerOnceAndDependOnCnGoogle() {
        ShadowPackageManager features = shadowOf(context.getPackageManager());
        // Both checks keep their first answers in static fields, so both are cleared here to keep
        // answers from earlier tests out.
        WearCheck.watchCache = null;
        WearCheck.googleCache = null;
        features.setSystemFeature("android.hardware.type.watch", true);
        assertTrue(WearCheck.isWatch(context));
        features.setSystemFeature("android.hardware.type.watch", false);
        assertTrue("the first answer is kept", WearCheck.isWatch(context));
        // With cn.google not set this is false, even though the device was taken for a watch.
        assertFalse(WearCheck.isLimitedDevice(context));
        // The cached Google answer is cleared so that the newly set cn.google feature is read.
        WearCheck.googleCache = null;
        features.setSystemFeature("cn.google", true);
        assertTrue("from API 30 on, cn.google alone decides", WearCheck.isLimitedDevice(context));
    }

    @Test
    public void touchesOutsideTheDialogsContentGoToTheDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        // A 100 by 100 content view gives the dialog content bounds to test touches against.
        dialog.setContentView(new View(activity), new ViewGroup.LayoutParams(100, 100));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Showing the dialog finishes on the main looper; idling it lays out the window so the
        // content view has real edges.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect());
        float y = content.getTop() + 1;
        // A touch one pixel inside the content's top-left corner is left alone: it is not consumed
        // and the dialog stays up.
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, content.getLeft() + 1, y, 0)));
        assertTrue(dialog.isShowing());
        // A touch 10 px right of the content's right edge is consumed and, since cancel on outside
        // touch is set, closes the dialog.
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, content.getRight() + 10, y, 0)));
        assertFalse("the dialog took the outside touch", dialog.isShowing());
    }

    @Test
    public void valueHoldersDrawFromTheSlotsRandom() {
        // The default holder is a RandomStorage, whose getRandom returns the same Random each
        // time.
        RandomStorage storage = (RandomStorage) ValueHolder.DEFAULT;
        Random random = storage.getRandom();
        assertSame(random, storage.getRandom());
        // Seeding that Random with 7 and comparing against a new Random(7) shows that DEFAULT and
        // NONE take the first and second values, in call order, from one shared Random.
        random.setSeed(7);
        Random expected = new Random(7);
        assertEquals(expected.nextInt(), ValueHolder.DEFAULT.getValue());
        assertEquals(expected.nextInt(), ValueHolder.NONE.getValue());
    }

    @Test
    public void theBindingMapperBindsTaggedLayoutsAndRefusesOthers() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The inflated layout's root carries the layout tag the mapper reads, so the view gets its
        // DiGameOverBinding.
        View gameOver = LayoutInflater.from(context).inflate(R.layout.di_game_over, null);
        assertTrue(mapper.getDataBinder(null, gameOver, R.layout.di_game_over) instanceof DiGameOverBinding);
        View main = new View(context);
        // A plain view with the tag set by hand binds the same way, so only the tag and the layout
        // id decide.
        main.setTag("layout/activity_main_0");
        assertTrue(mapper.getDataBinder(null, main, R.layout.activity_main) instanceof ActivityMainBinding);
        View wrong = new View(context);
        wrong.setTag("layout/di_game_over_0");
        // A tag that names a layout other than the requested id is refused.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.activity_main));
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View(context), R.layout.di_game_over));
        assertEquals("view must have a tag", untagged.getMessage());
        // A layout id the mapper does not know gives null, even with a mismatched tag.
        assertNull(mapper.getDataBinder(null, wrong, R.layout.fragment_home));
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));
        // getLayoutId maps only the tags it knows; unknown tags and null both give 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_home_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // The first dependency is the data binding library's base adapters mapper.
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void navigationArgumentsAreHandedOnOrTheFragmentIsNamed() {
        Fragment fragment = new Fragment();
        // Both providers must refuse a fragment with no arguments and name that fragment in the
        // message.
        for (NullaryFunction provider : List.of(new ArgsProvider(fragment), new ArgumentsProvider(fragment))) {
            IllegalStateException missing = assertThrows(IllegalStateException.class, provider::provideArguments);
            assertEquals("Fragment " + fragment + " has null arguments", missing.getMessage());
        }
        // The action's bundle carries a background image and a type; both providers hand back that
        // same bundle object, not a copy.
        Bundle arguments = new ActionBackgroundSelectToStart(R.drawable.image_3, 1).getArguments();
        fragment.setArguments(arguments);
        assertSame(arguments, new ArgsProvider(fragment).provideArguments());
        assertSame(arguments, new ArgumentsProvider(fragment).provideArguments());
        assertEquals(new StartFragmentArgs(R.drawable.image_3, 1), StartFragmentArgs.fromBundle(arguments));
        // Without the type key fromBundle throws, so type is required.
        arguments.remove("type");
        assertThrows(IllegalArgumentException.class, () -> StartFragmentArgs.fromBundle(arguments));
        // BackgroundSelectViewModel reads type 2 from the bundle of the action that leads to it.
        assertEquals(2, BackgroundSelectViewModel.fromBundle(new ActionHomeToBackgroundSelect(2).getArguments()).type);
    }

    @Test
    public void theMessageServiceIsDeclaredAndTakesAMessage() {
        // The manifest must declare a service in this package for the messaging event action, and
        // the first match must be the app's service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        // The service is created the way the system would create it and handed a received message
        // with a sender and a message id; the test passes if handling it does not throw.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("google.message_id", "1"));
    }
}
