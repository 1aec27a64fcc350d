/*
 * Computes one field of a duration given in seconds, as text: total hours, minutes or seconds
 * within the hour, whole days, or hours within the day. Most fields come in three indices: the
 * plain number, the number with a leading 0, and a chooser. The chooser hands ComposeUtils.choose
 * the test value > 9 together with the plain and padded variants. invoke calls format for every
 * index.
 */
package format;

import kotlin.jvm.functions.Function0;

// Each index selects one component of the elapsed seconds (hours, minutes, seconds or days), optionally zero-padded.
public final class ElapsedTimeField extends runtime.Lambda implements Function0 {
    public final int index;
    /**
     * Java's truncating / and % make negative seconds yield zero or negative parts. For example,
     * -61 gives minutes of -1.
     */
    public final long seconds;

    public ElapsedTimeField(long seconds, int index) {
        super(0);
        this.index = index;
        this.seconds = seconds;
    }

    public final String format() {
        switch (this.index) {
            case 0:
                // Total hours, not wrapped at 24: 90061 seconds gives 25.
                return String.valueOf(this.seconds / 3600);
            case 1:
                // The 0 is prefixed unconditionally: 5 hours gives 05, and 25 hours gives 025.
                return "0" + (this.seconds / 3600);
            case 2:
                // ComposeUtils.choose receives the test hours > 9 and two new fields over the same
                // seconds, index 0 and index 1. Its result is cast to String.
                return (String) common.ComposeUtils.choose((this.seconds / 3600) > 9, new ElapsedTimeField(this.seconds, 0), new ElapsedTimeField(this.seconds, 1));
            case 3:
                // Minutes within the hour: 3725 % 3600 leaves 125, and 125 / 60 gives 2.
                return String.valueOf((this.seconds % 3600) / 60);
            case 4:
                return "0" + ((this.seconds % 3600) / 60);
            case 5:
                return (String) common.ComposeUtils.choose(((this.seconds % 3600) / 60) > 9, new ElapsedTimeField(this.seconds, 3), new ElapsedTimeField(this.seconds, 4));
            case 6:
                // % 3600 then % 60 equals seconds % 60, so 3725 gives 5.
                return String.valueOf((this.seconds % 3600) % 60);
            case 7:
                return "0" + ((this.seconds % 3600) % 60);
            case 8:
                // Whole days by integer division: 90061 seconds gives 1.
                return String.valueOf(this.seconds / 86400);
            case 9:
                return "0" + (this.seconds / 86400);
            case 10:
                return (String) common.ComposeUtils.choose((this.seconds / 86400) > 9, new ElapsedTimeField(this.seconds, 8), new ElapsedTimeField(this.seconds, 9));
            case 11:
                // Hours wrapped to the day: 90061 seconds is 25 total hours, and 25 % 24 is 1.
                return String.valueOf((this.seconds / 3600) % 24);
            case 12:
                return "0" + ((this.seconds / 3600) % 24);
            case 13:
                return (String) common.ComposeUtils.choose(((this.seconds / 3600) % 24) > 9, new ElapsedTimeField(this.seconds, 11), new ElapsedTimeField(this.seconds, 12));
            case 14:
                // Indices 14 to 17 compute the same minute and second values as indices 3 to 6.
                return String.valueOf((this.seconds % 3600) / 60);
            case 15:
                return "0" + ((this.seconds % 3600) / 60);
            case 16:
                return (String) common.ComposeUtils.choose(((this.seconds % 3600) / 60) > 9, new ElapsedTimeField(this.seconds, 14), new ElapsedTimeField(this.seconds, 15));
            case 17:
                return String.valueOf((this.seconds % 3600) % 60);
            // Any index above 17, or any negative index, yields the zero-padded seconds within the
            // minute.
            default:
                return "0" + ((this.seconds % 3600) % 60);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return format();
            case 1:
                return format();
            case 2:
                return format();
            case 3:
                return format();
            case 4:
                return format();
            case 5:
                return format();
            case 6:
                return format();
            case 7:
                return format();
            case 8:
                return format();
            case 9:
                return format();
            case 10:
                return format();
            case 11:
                return format();
            case 12:
                return format();
            case 13:
                return format();
            case 14:
                return format();
            case 15:
                return format();
            case 16:
                return format();
            case 17:
                return format();
            default:
                return format();
        }
    }
}
