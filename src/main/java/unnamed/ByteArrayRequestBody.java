/*
 * In-memory request body. writeTo passes the array and the stored length to the sink's write,
 * contentLength widens that same int to a long, and contentType returns the media type given at
 * construction.
 */
package unnamed;

public final class ByteArrayRequestBody extends EmptyPlaceholder {
   public final MultipartType mediaType;
   public final int contentLength;
   public final byte[] content;

   public ByteArrayRequestBody(MultipartType mediaType, int contentLength, byte[] content) {
      this.mediaType = mediaType;
      this.contentLength = contentLength;
      this.content = content;
   }

   @Override
   public final void writeTo(Spans sink) {
      sink.write(this.content, this.contentLength);
   }

   @Override
   public final long contentLength() {
      return (long)this.contentLength;
   }

   @Override
   public final MultipartType contentType() {
      return this.mediaType;
   }
}
