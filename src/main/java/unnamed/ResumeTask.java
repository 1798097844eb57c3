/*
 * Supplier that resumes its Job2 when asked and returns Unit.INSTANCE; either value of kind leads
 * to the same resume call.
 */
package unnamed;

public final class ResumeTask implements Supplier {
    public final byte kind;
    public final Job2 job;

    public ResumeTask(final Job2 job, final byte kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Object get() {
        if (this.kind == 0) {
            this.job.resume();
        } else {
            this.job.resume();
        }
        return Unit.INSTANCE;
    }
}
