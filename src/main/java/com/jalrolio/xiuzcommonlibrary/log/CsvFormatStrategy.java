/*
 * A Logger FormatStrategy that appends each message as one CSV line to logs/logs.csv under the
 * app's files directory. Builder.build resolves that path from a Context. log maps the priority to
 * a level name, creates the folder, opens the file in append mode and writes the time, level, tag
 * and message, quoting the last two.
 */
package com.jalrolio.xiuzcommonlibrary.log;

import android.content.Context;

import com.orhanobut.logger.FormatStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each log line as CSV (time, level, tag, message) to logs/logs.csv in the app's own files folder.
 */
public class CsvFormatStrategy implements FormatStrategy {
    /**
     * Indexed by priority. Android's Log constants run from VERBOSE = 2 to ASSERT = 7, so slots 0
     * and 1 stay blank, and a priority outside 0 to 7 is written as its number.
     */
    private static final String[] LEVELS = {"", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "ASSERT"};
    private final File file;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.ROOT);

    private CsvFormatStrategy(File file) {
        this.file = file;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The lock keeps lines from different threads from interleaving and keeps dateFormat, a
     * SimpleDateFormat, from being used by two threads at once.
     */
    @Override
    public synchronized void log(int priority, String tag, String message) {
        String level = priority >= 0 && priority < LEVELS.length ? LEVELS[priority] : String.valueOf(priority);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.append(dateFormat.format(new Date())).append(',').append(level).append(',')
                    .append(csv(tag)).append(',').append(csv(message)).append('\n');
        } catch (IOException ignored) {
            // A log line that can't be written is dropped.
        }
    }

    /**
     * Each quote is doubled and the whole value wrapped in quotes, so say "hi" becomes "say
     * ""hi""" and commas inside stay in one field. Null becomes an empty, unquoted field.
     */
    private static String csv(String value) {
        return value == null ? "" : "\"" + value.replace("\"", "\"\"") + "\"";
    }

    public static final class Builder {
        public CsvFormatStrategy build(Context context) {
            return new CsvFormatStrategy(new File(new File(context.getFilesDir(), "logs"), "logs.csv"));
        }
    }
}
