// Stand-in for an unidentified library internal: a part of ProcessorHolder's pipeline (TaggedLambda kind 7).
package unnamed;

public interface ScheduleSource {
}
