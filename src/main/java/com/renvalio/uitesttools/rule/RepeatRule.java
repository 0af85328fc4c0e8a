package com.renvalio.uitesttools.rule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * A rule which runs a test up to a given number of times, stopping at the first passing run
 *
 * @see Repeat
 */
public class RepeatRule implements TestRule {

    /**
     * Indicates which test method should be repeated
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Repeat {

        /**
         * @return the maximum number of times the test method should be run
         */
        int value();
    }

    @Override
    public Statement apply(final Statement statement, final Description description) {
        // Tests without a Repeat annotation get the original statement back, so they run once as
        // usual.
        Statement testStatement = statement;
        final Repeat repeat = description.getAnnotation(Repeat.class);
        if (repeat != null) {
            // The display name is kept on the wrapper, but evaluate never reads it.
            testStatement = new RepeatStatement(repeat.value(), description.getDisplayName(), statement);
        }
        return testStatement;
    }

    private static final class RepeatStatement extends Statement {

        private final int repeatCount;
        private final Statement baseStatement;
        private final String testName;

        private RepeatStatement(final int repeatCount, final String testName, final Statement baseStatement) {
            this.repeatCount = repeatCount;
            this.testName = testName;
            this.baseStatement = baseStatement;
        }

        @Override
        public void evaluate() throws Throwable {
            // A value of zero or less means the loop body never runs, so the test method is not
            // executed at all.
            for (int i = 0; i < repeatCount; i++) {
                try {
                    baseStatement.evaluate();
                    // Stop at the first run that completes without throwing; later runs are
                    // skipped.
                    break;
                } catch (Throwable t) {
                    // The failure is printed and the loop goes on to the next attempt; the last
                    // attempt's failure is rethrown, so a test failing every time fails.
                    t.printStackTrace();
                    if (i == repeatCount - 1) {
                        throw t;
                    }
                    // allows next iteration of the test to execute
                }
            }
        }
    }
}
