// Stand-in for an unidentified library internal: the pipeline TaggedLambda kind 7 sets on its holder, only its three parts.
package unnamed;

public final class Pipeline {
    public final LayoutSource layout;
    public final ScheduleSource schedule;
    public final TaskQueue queue;

    public Pipeline(LayoutSource layout, ScheduleSource schedule, TaskQueue queue) {
        this.layout = layout;
        this.schedule = schedule;
        this.queue = queue;
    }
}
