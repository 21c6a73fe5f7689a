/*
 * Collects many unrelated behaviours behind one class, with the kind number picking the branch
 * inside each interface method. The value and list validators call static checks on div2 model
 * classes, and invoke() only type-checks. accept() releases a held resource. The extractor methods
 * build a default extractor or look up optional extractor constructors by reflection. getScore
 * ranks codec names, and fromBundle rebuilds track, ad and caption values from a Bundle. Apart
 * from one overload delegating to another, the methods are independent, and the only state is the
 * final kind.
 */
package validators;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import bundles.BundleLists;

import codecs.CodecInfo;
import codecs.CodecScorer;
import codecs.CodecSelector;

import collect.ArraySequence;
import collect.ImmutableSequence;
import collect.ImmutableSequences;
import collect.SequenceIterator;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransition;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivAspect;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBlurTemplate;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;

import decoding.DecoderEvaluation;

import extractor.ConstructorSupplier;
import extractor.ContainerExtractor;
import extractor.ExtractorFactory;
import extractor.ExtractorRegistry;

import formats.DefaultExtractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import media.BundleValue;
import media.BundleValueCreator;
import media.Format;

import v4.ParsingEnvironment;
import v4.ValidationTarget;

import renderers.RendererHook;

import session.ReleasableSession;

import text.Caption;

import tracks.TrackGroup;
import tracks.TrackGroupArray;
import tracks.ReleasableHolder;

import util.Counters;
import util.ObjectConsumer;
import k6.ValidationListener;

import w5.AdPlaybackState;

public final class MediaValidators implements ListValidator, ValueValidator, ValidationListener, ObjectConsumer, ReleasableSession, ConstructorSupplier, ExtractorFactory, RendererHook, CodecScorer, BundleValueCreator {
    /**
     * One number is shared by all the interfaces, and each method reads it with its own switch, so
     * the same kind can mean unrelated things. For example, 21 is a DivBlur check in
     * isValid(Object) and the codec rule in getScore.
     */
    public final int kind;

    public MediaValidators(int i) {
        this.kind = i;
    }

    /**
     * Both branches only cast and call getClass(), so the effect is a type and null check on the
     * argument.
     */
    @Override public void invoke(Object obj) {
        switch (this.kind) {
            case 0: ((ValidationTarget) obj).getClass();
                return;
            default: ((ValidationTarget) obj).getClass();
                return;
        }
    }

    /**
     * Unlisted kinds, such as 5 or 16, go to DivChangeBoundsTransition.c with a Long cast. Kinds 1
     * and 2 expect a String, and 17 to 20 expect a Double.
     */
    @Override public boolean isValid(Object obj) {
        switch (this.kind) {
            case 1: return DivActionTemplate.MenuItemTemplate.b((String) obj);
            case 2: return DivActionTemplate.MenuItemTemplate.c((String) obj);
            case 3: return DivAnimation.d((Long) obj);
            case 4: return DivAnimation.c((Long) obj);
            case 6: return DivAnimation.e((Long) obj);
            case 7: return DivAnimation.b((Long) obj);
            case 8: return DivAnimationTemplate.b((Long) obj);
            case 9: return DivAnimationTemplate.d((Long) obj);
            case 12: return DivAnimationTemplate.c((Long) obj);
            case 13: return DivAnimationTemplate.e((Long) obj);
            case 17: return DivAspect.a((Double) obj);
            case 18: return DivAspect.b((Double) obj);
            case 19: return DivAspectTemplate.a((Double) obj);
            case 20: return DivAspectTemplate.b((Double) obj);
            case 21: return DivBlur.a((Long) obj);
            case 22: return DivBlur.b((Long) obj);
            case 23: return DivBlurTemplate.b((Long) obj);
            case 24: return DivBlurTemplate.a((Long) obj);
            case 25: return DivBorder.b((Long) obj);
            case 26: return DivBorder.a((Long) obj);
            case 27: return DivBorderTemplate.b((Long) obj);
            case 28: return DivBorderTemplate.a((Long) obj);
            default: return DivChangeBoundsTransition.c((Long) obj);
        }
    }

    public MediaValidators(ParsingEnvironment parsingEnvironment, Format format, DecoderEvaluation decoderEvaluation, int i) {
        this.kind = i;
    }

    /**
     * Any kind besides 0, 5, 10, 11, 14 and 15 reaches DivAppearanceSetTransitionTemplate.a.
     */
    @Override public boolean isValid(List list) {
        switch (this.kind) {
            case 0: return DivActionTemplate.MenuItemTemplate.d(list);
            case 5: return DivAnimation.a(list);
            case 10: return DivAnimationTemplate.a(list);
            case 11: return DivAnimationTemplate.f(list);
            case 14: return DivAppearanceSetTransition.a(list);
            case 15: return DivAppearanceSetTransitionTemplate.b(list);
            default: return DivAppearanceSetTransitionTemplate.a(list);
        }
    }

    @Override public void release() {
    }

    /**
     * Releases the resource held by a ReleasableHolder; an argument of another type throws
     * ClassCastException before anything is released.
     */
    @Override public void accept(Object obj) {
        ((ReleasableHolder) obj).resource.release();
    }

    /**
     * Delegates to the no-argument overload, so the result does not vary with the uri or map.
     */
    @Override public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Builds a fresh one-element array on each call, so a caller may keep or change it without
     * affecting later calls.
     */
    public ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new DefaultExtractor()};
    }

    /**
     * Resolves extractor classes by name at run time; when a class is absent, the
     * ClassNotFoundException propagates to the caller.
     */
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 3: int[] order = ExtractorRegistry.DEFAULT_ORDER;
                // The FLAC constructor takes one int and is returned only when
                // FlacLibrary.isAvailable() answers TRUE; a false or null answer yields null.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            // Every kind other than 3 returns the no-argument constructor of the MIDI extractor
            // class.
            default: int[] defaultOrder = ExtractorRegistry.DEFAULT_ORDER;
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
        }
    }

    /**
     * Kind 21 returns 1, 0 or -1; every other kind returns 1 or 0 from the OMX.google prefix
     * alone.
     */
    @Override public int getScore(Object obj) {
        switch (this.kind) {
            case 21: CodecInfo codecInfo = (CodecInfo) obj;
                Pattern pattern = CodecSelector.CODEC_PATTERN;
                String name = codecInfo.name;
                // A name starting with c2.android scores 1. The one named raw audio decoder scores
                // -1 only while Counters.apiLevel is below 26 (for example 25) and 0 from 26 up.
                // Any other name scores 0.
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    return (Counters.apiLevel < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
                } else {
                    return 1;
                }
            default: CodecInfo otherInfo = (CodecInfo) obj;
                Pattern pattern2 = CodecSelector.CODEC_PATTERN;
                return otherInfo.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    /**
     * Rebuilds a bundled value whose type depends on kind: 25 gives a TrackGroup, 26 a
     * TrackGroupArray, 27 an AdPlaybackState, 28 an a_2, and anything else a Caption. Missing
     * entries fall back to defaults instead of failing.
     */
    @Override public BundleValue fromBundle(Bundle bundle) {
        long[] longArray;
        ImmutableSequence items;
        w5.a_2[] adGroups;
        switch (this.kind) {
            case 25: ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroup.KEY_ITEMS);
                // A missing item list yields the empty sequence, giving a group with zero formats;
                // a missing id becomes the empty string.
                if (parcelableArrayList == null) {
                    SequenceIterator emptyIterator = ImmutableSequences.EMPTY_ITERATOR;
                    items = ArraySequence.EMPTY;
                } else {
                    items = BundleLists.fromBundleList(Format.CREATOR, parcelableArrayList);
                }
                return new TrackGroup(bundle.getString(TrackGroup.KEY_ID, ""), (Format[]) items.toArray(new Format[0]));
            case 26: ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(TrackGroupArray.KEY_GROUPS);
                // Without a groups list, the no-argument TrackGroupArray is returned; otherwise
                // each entry is rebuilt through TrackGroup.CREATOR in list order.
                return parcelableArrayList2 == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[]) BundleLists.fromBundleList(TrackGroup.CREATOR, parcelableArrayList2).toArray(new TrackGroup[0]));
            case 27: ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(AdPlaybackState.j);
                // Each bundled group is restored through a_2.r.fromBundle in order, so adGroups[i]
                // matches list entry i; a missing list gives zero groups.
                if (parcelableArrayList3 == null) {
                    adGroups = new w5.a_2[0];
                } else {
                    adGroups = new w5.a_2[parcelableArrayList3.size()];
                    for (int i = 0; i < parcelableArrayList3.size(); i++) {
                        adGroups[i] = (w5.a_2) w5.a_2.r.fromBundle((Bundle) parcelableArrayList3.get(i));
                    }
                }
                // When absent, the k and m values default to 0 and the l value to a fixed negative
                // constant.
                return new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.k, 0), bundle.getLong(AdPlaybackState.l, -9223372036854775807L), bundle.getInt(AdPlaybackState.m, 0));
            // getLong, getInt and getBoolean return 0 or false for absent keys, so only the array
            // and list entries need explicit defaults below.
            case 28: long time = bundle.getLong(w5.a_2.j);
                int count = bundle.getInt(w5.a_2.k);
                int originalCount = bundle.getInt(w5.a_2.q);
                ArrayList parcelableArrayList4 = bundle.getParcelableArrayList(w5.a_2.l);
                int[] intArray = bundle.getIntArray(w5.a_2.m);
                long[] longArray2 = bundle.getLongArray(w5.a_2.n);
                long resumeOffset = bundle.getLong(w5.a_2.o);
                boolean serverSideInserted = bundle.getBoolean(w5.a_2.p);
                // Null arrays and a null list are swapped for empty ones, so the a_2 constructor
                // receives non-null arrays. For example, a bundle without the m key gives a
                // zero-length int array.
                if (intArray == null) {
                    intArray = new int[0];
                }
                if (parcelableArrayList4 == null) {
                    parcelableArrayList4 = new ArrayList();
                }
                // The list is copied into a Uri array; an element that is not a Uri throws
                // ArrayStoreException.
                Uri[] uriArr = (Uri[]) parcelableArrayList4.toArray(new Uri[0]);
                if (longArray2 == null) {
                    longArray = new long[0];
                } else {
                    longArray = longArray2;
                }
                return new w5.a_2(time, count, originalCount, intArray, uriArr, longArray, resumeOffset, serverSideInserted);
            // Every other kind rebuilds a Caption. Each optional field is read only when its key
            // is present; otherwise floats get -Float.MAX_VALUE and ints get Integer.MIN_VALUE.
            default: CharSequence captionText = bundle.getCharSequence(Caption.KEY_TEXT);
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                float line;
                int lineType;
                // the line value is only taken together with its type
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(Caption.KEY_LINE);
                    lineType = bundle.getInt(Caption.KEY_LINE_TYPE);
                } else {
                    // Example: a bundle with KEY_LINE but no KEY_LINE_TYPE gets line -3.4028235E38
                    // and lineType Integer.MIN_VALUE, and the stored line is dropped.
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(Caption.KEY_LINE_ANCHOR) ? bundle.getInt(Caption.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Caption.KEY_POSITION) ? bundle.getFloat(Caption.KEY_POSITION) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(Caption.KEY_POSITION_ANCHOR) ? bundle.getInt(Caption.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // the text size is only taken together with its type
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE);
                    textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE);
                } else {
                    textSizeType = Integer.MIN_VALUE;
                    textSize = -3.4028235E38F;
                }
                float size = bundle.containsKey(Caption.KEY_SIZE) ? bundle.getFloat(Caption.KEY_SIZE) : -3.4028235E38F;
                float bitmapHeight = bundle.containsKey(Caption.KEY_BITMAP_HEIGHT) ? bundle.getFloat(Caption.KEY_BITMAP_HEIGHT) : -3.4028235E38F;
                boolean hasWindowColor;
                int windowColor;
                // The presence flag is kept apart from the color because windowColor receives a
                // value whether or not the key exists.
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR);
                    hasWindowColor = true;
                } else {
                    hasWindowColor = false;
                    windowColor = -16777216;
                }
                // This flag is true only when the bundle says so and a color was stored; for
                // example, the flag set to true with no color key gives false.
                boolean windowColorSet = bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
                int verticalType = bundle.containsKey(Caption.KEY_VERTICAL_TYPE) ? bundle.getInt(Caption.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Shear defaults to 0 rather than to the float sentinel used above.
                float shearDegrees = bundle.containsKey(Caption.KEY_SHEAR_DEGREES) ? bundle.getFloat(Caption.KEY_SHEAR_DEGREES) : 0.0F;
                // textSizeType is passed before textSize, the reverse of the order in which they
                // were read.
                return new Caption(captionText, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
        }
    }
}
