// Stand-in for the transfer task a progress callback reports on; only a type here.
package unnamed;

public interface TransferTask {
}
