package app.testing;

import matchers.ThrowableMatchers;

import org.hamcrest.Matcher;
import org.hamcrest.c_2;

/**
 * Deprecated shortcuts delegating to Hamcrest matchers.
 */
public class LegacyMatchers {

    /**
     * Each deprecated method here only forwards its argument to c_2 and returns that result
     * unchanged.
     */
    @Deprecated
    public static <T> Matcher<Iterable<? super T>> hasItem(T item) {
        return c_2.y(item);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> hasItemMatching(Matcher<? super T> matcher) {
        return c_2.z(matcher);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> hasItems(T... items) {
        // The varargs array is passed on as is; calling with no items passes an empty array.
        return c_2.A(items);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> hasItemsMatching(Matcher<? super T>... matchers) {
        return c_2.B(matchers);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> everyItem(Matcher<T> matcher) {
        return c_2.x(matcher);
    }

    @Deprecated
    public static Matcher<String> containsString(String substring) {
        return c_2.s(substring);
    }

    @Deprecated
    public static <T> org.hamcrest.core.c_2.a_2<T> isMatching(Matcher<? super T> matcher) {
        return c_2.r(matcher);
    }

    @Deprecated
    public static <T> org.hamcrest.core.c_2.b_2<T> isNotMatching(Matcher<? super T> matcher) {
        return c_2.u(matcher);
    }

    /**
     * These two are not deprecated and delegate to ThrowableMatchers instead of c_2.
     */
    public static <T extends Throwable> Matcher<T> hasCauseMatching(Matcher<T> throwableMatcher) {
        return ThrowableMatchers.isThrowable(throwableMatcher);
    }

    public static <T extends Exception> Matcher<T> hasExceptionMatching(Matcher<T> exceptionMatcher) {
        return ThrowableMatchers.isException(exceptionMatcher);
    }
}
