/*
 * Layout coordinator that hands measuring and every intrinsic size query to its owner's
 * measurePolicy. Each call passes this coordinator plus the inner coordinator of the owner's
 * wrapper child, looking both up anew, so a replaced policy or child takes effect on the next
 * query. Measuring stores the policy's result on this coordinator and returns the coordinator
 * itself as the Placeable.
 */
package unnamed;

public final class DelegatingLayoutNode extends NodeCoordinator {
    public final LayoutNode owner;

    public DelegatingLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
        this.owner = layoutNode;
    }

    @Override
    public final Placeable withConstraints(long constraints) {
        // Constraints are validated before the policy sees them.
        validateConstraints(constraints);
        new Constraints(constraints);
        MeasurePolicy measurePolicy = this.owner.measurePolicy;
        ChildNode childNode = this.owner.wrapper;
        // getClass on the child and on its coordinator fails with NullPointerException when either
        // is null, before the policy runs.
        childNode.getClass();
        NodeCoordinator coordinator = childNode.innerCoordinator();
        coordinator.getClass();
        MeasureResult placementScope = measurePolicy
                .withConstraints(this, coordinator, constraints);
        // Storing before returning means the Placeable handed back already carries the policy's
        // measure result.
        storeResult(placementScope);
        return this;
    }

    @Override
    public final int minIntrinsic(int prop) {
        MeasurePolicy measurePolicy = owner.measurePolicy;
        ChildNode childNode = owner.wrapper;

        childNode.getClass();
        NodeCoordinator coordinator = childNode.innerCoordinator();

        coordinator.getClass();
        // The four intrinsic methods differ only in which policy method they call; prop is passed
        // through unchanged.
        return measurePolicy.minIntrinsic(this, coordinator, prop);
    }

    @Override
    public final int maxIntrinsic(int prop) {
        MeasurePolicy measurePolicy = owner.measurePolicy;
        ChildNode childNode = owner.wrapper;

        childNode.getClass();
        NodeCoordinator coordinator = childNode.innerCoordinator();

        coordinator.getClass();
        return measurePolicy.maxIntrinsic(this, coordinator, prop);
    }

    @Override
    public final int measureLeft(int prop) {
        MeasurePolicy measurePolicy = owner.measurePolicy;
        ChildNode childNode = owner.wrapper;

        childNode.getClass();
        NodeCoordinator coordinator = childNode.innerCoordinator();

        coordinator.getClass();
        return measurePolicy.measureLeft(this, coordinator, prop);
    }

    @Override
    public final int measureRight(int prop) {
        MeasurePolicy measurePolicy = owner.measurePolicy;
        ChildNode childNode = owner.wrapper;

        childNode.getClass();
        NodeCoordinator coordinator = childNode.innerCoordinator();

        coordinator.getClass();
        return measurePolicy.measureRight(this, coordinator, prop);
    }

    @Override
    public final int alignmentLine(AlignmentLine alignmentLine) {
        int alignmentLineValue = AlignmentCalculator.calculate(this, alignmentLine);
        // The computed line value is checked and then returned unchanged.
        AlignmentChecks.check(alignmentLineValue, alignmentLine);
        return alignmentLineValue;
    }
}
