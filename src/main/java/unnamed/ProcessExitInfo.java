package unnamed;

/**
 * The last ApplicationExitInfo of the process as ProcessLifecycleTracker logs it: its status, its
 * description and its reason (ApplicationExitInfo.REASON_*).
 */
public final class ProcessExitInfo {
    public final int status;
    public final String description;
    public final int reason;

    public ProcessExitInfo(int status, String description, int reason) {
        this.status = status;
        this.description = description;
        this.reason = reason;
    }

    /** The reason's constant name without its REASON_ prefix; an unknown value as its number. */
    public final String reasonName() {
        switch (this.reason) {
            case 0:
                return "UNKNOWN";
            case 1:
                return "EXIT_SELF";
            case 2:
                return "SIGNALED";
            case 3:
                return "LOW_MEMORY";
            case 4:
                return "CRASH";
            case 5:
                return "CRASH_NATIVE";
            case 6:
                return "ANR";
            case 7:
                return "INITIALIZATION_FAILURE";
            case 8:
                return "PERMISSION_CHANGE";
            case 9:
                return "EXCESSIVE_RESOURCE_USAGE";
            case 10:
                return "USER_REQUESTED";
            case 11:
                return "USER_STOPPED";
            case 12:
                return "DEPENDENCY_DIED";
            case 13:
                return "OTHER";
            case 14:
                return "FREEZER";
            case 15:
                return "PACKAGE_STATE_CHANGE";
            case 16:
                return "PACKAGE_UPDATED";
            default:
                return String.valueOf(this.reason);
        }
    }
}
