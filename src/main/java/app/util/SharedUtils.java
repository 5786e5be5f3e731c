/*
 * Static helpers shared across the app: a cached instant-app check, loading of timed subtitle
 * lines from an encrypted asset, small list, range and null checks, animator padding, and resuming
 * a continuation with a task's result. loadSubtitleItems calls readEncryptedAsset, which decrypts
 * the whole asset and returns its non-empty lines, then turns those lines into models with start
 * and end times. The instant-app cache in cachedContext and cachedInstantApp is also used by
 * PackageQuery through isInstantApp.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;

import com.solrotor.jlpt.n4.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import l5.eh0;
import l5.ff0;
import l5.hf0;

import app.dispatch.DispatchedTask;
import app.dispatch.UndispatchedCoroutine;
import app.dispatch.DispatchedContinuation;

import app.threadcontext.ThreadContextKt;

import app.model.Hp0103Model;
import app.model.QuestionItem;

public class SharedUtils {

    public static Context cachedContext;
    public static Boolean cachedInstantApp;

    /**
     * Returns the cached answer only when both fields are set and the given context's application
     * context is the very one cached; any other application context replaces the cache.
     * Synchronized so the two fields are always read and written together.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (!(cachedContext == null || cachedInstantApp == null || cachedContext != applicationContext)) {
            return cachedInstantApp.booleanValue();
        }
        cachedInstantApp = null;
        cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        cachedContext = applicationContext;
        return cachedInstantApp;
    }

    public static final ff0 emptyFactory = new ff0(0);

    public static final hf0 unitFactory = new hf0(1);

    public static final eh0 tripleFactory = new eh0(3);

    /**
     * Turns each decrypted line into a model with its start time, then gives every entry the next
     * line's start as its end time. When the asset could not be opened, the lines hold only the NO
     * DATA marker, and the result is a single model carrying the localized no-text string.
     */
    public static final List<Hp0103Model> loadSubtitleItems(QuestionItem hp0102CurrentData, Context context, String keySuffix) {
        List lines = readEncryptedAsset(context, hp0102CurrentData.scriptFileName, keySuffix);
        ArrayList result = new ArrayList<>();
        if (lines.contains("NO DATA")) {
            String noText = context.getResources().getString(R.string.HP_1_DETAIL_NO_TEXT);
            result.add(new Hp0103Model(false, 0, 0L, 0L, noText, 0.0F, null, 0.0F, null, null, 0, 0, 4079));
            return result;
        }
        ArrayList startTimes = new ArrayList<>();
        ArrayList items = new ArrayList<>();
        int index = 0;
        // Each line has the form "[mm:ss.xxx] text"
        for (Object line : lines) {
            // Splitting at ']' puts the bracketed time in part 0 and the text in part 1; a line
            // with no ']' has no part 1, and get(1) then throws.
            List<String> parts = StringsKt.split((String) line, new String[]{"]"}, false, 0);
            String time = StringsKt.replace(StringsKt.replace(StringsKt.replace(
                    StringsKt.trim(parts.get(0)).toString(), "[", "", false), ":", "", false), ".", "", false);
            // After '[', ':' and '.' are stripped, the time is a digit string. Kotlin ranges are
            // inclusive, so digits 0-1 are minutes, 2-3 are seconds and 4-6 are milliseconds. For
            // "[01:23.456] Hi" the string is 0123456, and the start is 23*1000 + 1*60*1000 + 456 =
            // 83456 ms.
            long minutes = Long.parseLong(StringsKt.trim(StringsKt.substring(time, new IntRange(0, 1))).toString());
            long seconds = Long.parseLong(StringsKt.trim(StringsKt.substring(time, new IntRange(2, 3))).toString());
            long millis = Long.parseLong(StringsKt.trim(StringsKt.substring(time, new IntRange(4, 6))).toString());
            long factor = 1000;
            long startTime = seconds * factor + minutes * 60 * factor + millis;
            String text = StringsKt.trim(parts.get(1)).toString();
            items.add(new Hp0103Model(false, index, startTime, 0L, text, 0.0F, null, 0.0F, null, null, 0, 0, 4073));
            startTimes.add(Long.valueOf(startTime));
            index++;
        }
        // An entry ends where the next entry starts
        int nextIndex = 1;
        // nextIndex points at the start time of the line after the current item, so the first item
        // ends at startTimes[1]. END lines supply an end time but produce no entry; if the last
        // line is not END, the last item reads one index past startTimes and get throws
        // IndexOutOfBoundsException.
        for (Object o : items) {
            Hp0103Model item = (Hp0103Model) o;
            if ("END".equals(item.lrcContent)) {
                nextIndex++;
                continue;
            }
            long endTime = ((Number) startTimes.get(nextIndex)).longValue();
            result.add(new Hp0103Model(false, item.scripIndex, item.lrcStartTime, endTime, item.lrcContent, 0.0F, null, 0.0F,
                    hp0102CurrentData.year, hp0102CurrentData.month, hp0102CurrentData.problemNo,
                    hp0102CurrentData.questionNo, 225));
            nextIndex++;
        }
        return result;
    }

    /** The time of a saved row: local time as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now());
    }

    /** A question is answered right when its answer is, and both are for one with a second part. */
    public static boolean isCorrect(QuestionItem item) {
        return "1".equals(item.subQuestionFlag) ? item.isCorrect1 && item.isCorrect2 : item.isCorrect1;
    }

    /**
     * Reads the whole asset as UTF-8 text, Base64-decodes it, decrypts it with AES using a key
     * made of the fixed prefix plus keySuffix, and returns the non-empty lines, so blank lines and
     * a trailing newline produce no entries.
     */
    public static final List<String> readEncryptedAsset(Context context, String fileName, String keySuffix) {
        try {
            List<String> lines;
            try {
                String encoded;
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8), 8192)) {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    // Copies 8192-char chunks until read returns -1 at the end of the stream.
                    while (true) {
                        int read = reader.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        writer.write(buffer, 0, read);
                    }
                    encoded = writer.toString();
                }
                Cipher cipher = Cipher.getInstance("AES");
                // The key is the UTF-8 bytes of prefix plus suffix, so its byte length must be a
                // valid AES key size or init throws.
                byte[] key = ("KEY_PREFIX" + keySuffix).getBytes(StandardCharsets.UTF_8);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
                lines = StringsKt.split(new String(decrypted, StandardCharsets.UTF_8), new String[]{"\n"}, false, 0);
            } catch (IOException e) {
                lines = listOfOne("NO DATA");
            }
            ArrayList list = new ArrayList<>();
            for (String line : lines) {
                if (line.length() > 0) {
                    list.add(line);
                }
            }
            return list;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For coerceIn(15, 0, 10) the value exceeds the maximum and 10 is returned; a range whose
     * minimum is above its maximum is rejected before any comparison.
     */
    public static final int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final int lastIndex(List list) {
        return list.size() - 1;
    }

    public static final boolean isOneOrTwo(final int n) {
        if (n != 1 && n != 2) {
            return false;
        }
        return true;
    }

    public static final List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * A non-empty array becomes a fixed-size list backed by that array, so later writes to the
     * array show through; an empty array gives the shared empty list.
     */
    public static final List listOfAll(Object... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    /**
     * A list of size 0 or 1 is replaced by the empty list or a singleton; larger lists come back
     * as the same instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = listOfOne(list.get(0));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * Adds an animator that changes nothing and lasts as long as the largest start delay plus
     * duration among the children, then plays them all together. For one child of 300 ms after a
     * 100 ms delay and another of 250 ms, the padding lasts 400 ms. The padding goes in at index 0
     * of the caller's list, so that list must be mutable and is changed by the call.
     */
    public static void playTogether(AnimatorSet set, List list) {
        int size = list.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        // An empty animator spanning the longest child keeps the set running that long
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(totalDuration);
        list.add(0, padding);
        set.playTogether(list);
    }

    /**
     * An empty range makes nextInt throw IllegalArgumentException, which is rethrown as
     * NoSuchElementException with the same message.
     */
    public static final int randomIn(IntRange range, Random random) {
        try {
            return RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * Reads the task's state from takeState. When getExceptionalResult returns a throwable for that
     * state, the result is that throwable wrapped by ResultKt.createFailure; otherwise it is the
     * value from getSuccessfulResult. With undispatched set, the delegate is cast to
     * DispatchedContinuation, and its inner continuation receives the result directly, between
     * updateThreadContext and restoreThreadContext calls on its context, with countOrElement passed
     * as the second argument.
     */
    public static final void resume(DispatchedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = ResultKt.createFailure(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        if (undispatched) {
            DispatchedContinuation continuation = (DispatchedContinuation) delegate;
            Continuation inner = continuation.continuation;
            Object countOrElement = continuation.countOrElement;
            CoroutineContext context = inner.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            // When updateThreadContext returns NO_THREAD_ELEMENTS, no completion object is made,
            // and the finally block then always calls restoreThreadContext with the old value.
            if (oldValue != ThreadContextKt.getNO_THREAD_ELEMENTS()) {
                undispatchedCompletion = UndispatchedCoroutine.updateUndispatchedCompletion(inner, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                continuation.continuation.resumeWith(result);
            } finally {
                // The old value is put back only when there is no completion object or its
                // clearThreadContext returns true, and this runs even if the inner call throws.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            // The capacity is the name length plus 40: 29 characters of fixed text and up to 11
            // for an int such as -2147483648.
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40).append(name)
                    .append(" cannot be negative but was: ").append(value).toString());
        }
        return value;
    }

    public static void logError(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    // Sets the value only while the reference still holds null
    public static boolean setIfNull(AtomicReference reference, Object value) {
        // Retries the compare-and-set while the reference still reads null, and returns false once
        // another thread has stored a non-null value, leaving that value in place.
        do {
            if (reference.compareAndSet(null, value)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }

    public static void checkBuilderRequirement(Object requirement, Class type) {
        if (requirement == null) {
            // getCanonicalName is null for anonymous and local classes, and String.valueOf then
            // yields the text null.
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            // A null key is reported before the value is checked, so when both are null the
            // message ends in null=null.
            String message = "null key in entry: null=".concat(String.valueOf(value));
            throw new NullPointerException(message);
        }
        if (value == null) {
            String keyText = key.toString();
            // 26 is the length of the fixed text: 21 for "null value in entry: " plus 5 for
            // "=null".
            int capacity = keyText.length() + 26;
            String message = new StringBuilder(capacity).append("null value in entry: ").append(keyText)
                    .append("=null").toString();
            throw new NullPointerException(message);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
