// Stand-in for ZXing's ByteMatrix (renamed): a QR code's cells, bits[row][column], under the field names UiComponents reads.
package unnamed;

public final class BitMatrix {
    public final int rows;
    public final int cols;
    public final byte[][] bits;

    public BitMatrix(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        this.bits = new byte[rows][cols];
    }
}
