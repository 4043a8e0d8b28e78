package common.log;

/**
 * NAME is computed during class initialization, so if SimpleLogger is absent, the first use of
 * LoggerName fails.
 */
public class LoggerName {
    /**
     * Cached SimpleLogger class, loaded on first use.
     */
    public static Class simpleLoggerClass;

    /**
     * Fully qualified name of the SimpleLogger class.
     */
    public static final String NAME = (simpleLoggerClass == null
            ? (simpleLoggerClass = loadClass("common.log.SimpleLogger"))
            : simpleLoggerClass).getName();

    public static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cnfe) {
            // Turns the checked ClassNotFoundException into an unchecked error, keeping only its
            // message.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
