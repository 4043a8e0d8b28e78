/*
 * Thin static facade over Hamcrest matcher factories for test assertions. The deprecated methods
 * forward to CoreMatchers, and the two throwable helpers forward to JUnit's
 * StacktracePrintingMatcher. Nothing is stored, so the methods may be called in any order.
 */
package app.testing;

import org.junit.internal.matchers.StacktracePrintingMatcher;

import org.hamcrest.Matcher;
import org.hamcrest.CoreMatchers;
import org.hamcrest.core.CombinableMatcher;

/**
 * Deprecated shortcuts delegating to Hamcrest matchers.
 */
public class LegacyMatchers {

    /**
     * Each deprecated method here only forwards its argument to CoreMatchers and returns that result
     * unchanged.
     */
    @Deprecated
    public static <T> Matcher<Iterable<? super T>> hasItem(T item) {
        return CoreMatchers.hasItem(item);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> hasItemMatching(Matcher<? super T> matcher) {
        // Passes a Matcher rather than a value, so CoreMatchers picks its hasItem overload that
        // applies the matcher to each element.
        return CoreMatchers.hasItem(matcher);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> hasItems(T... items) {
        return CoreMatchers.hasItems(items);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> hasItemsMatching(Matcher<? super T>... matchers) {
        return CoreMatchers.hasItems(matchers);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> everyItem(Matcher<T> matcher) {
        return CoreMatchers.everyItem(matcher);
    }

    @Deprecated
    public static Matcher<String> containsString(String substring) {
        return CoreMatchers.containsString(substring);
    }

    @Deprecated
    public static <T> CombinableMatcher.CombinableBothMatcher<T> isMatching(Matcher<? super T> matcher) {
        // The returned CombinableBothMatcher matches only when this matcher and the one passed to
        // its and(...) both match.
        return CoreMatchers.both(matcher);
    }

    @Deprecated
    public static <T> CombinableMatcher.CombinableEitherMatcher<T> isNotMatching(Matcher<? super T> matcher) {
        // The returned CombinableEitherMatcher matches when this matcher or the one passed to its
        // or(...) matches.
        return CoreMatchers.either(matcher);
    }

    /**
     * These two are not deprecated and delegate to StacktracePrintingMatcher instead of CoreMatchers.
     */
    public static <T extends Throwable> Matcher<T> hasCauseMatching(Matcher<T> throwableMatcher) {
        // Wraps the given matcher so it is applied to a Throwable. hasExceptionMatching below does
        // the same under the Exception bound.
        return StacktracePrintingMatcher.isThrowable(throwableMatcher);
    }

    public static <T extends Exception> Matcher<T> hasExceptionMatching(Matcher<T> exceptionMatcher) {
        return StacktracePrintingMatcher.isException(exceptionMatcher);
    }
}
