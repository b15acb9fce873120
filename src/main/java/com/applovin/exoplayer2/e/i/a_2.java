/*
 * Detects and reads a stream of frames that begin with the 0x0B77 sync word. Sniffing peeks past
 * leading ID3 tags and accepts the input after four consecutive frames whose sizes chain together.
 * Each read copies the next chunk into buffer c and feeds it to reader b, and flag d records
 * whether the start has been signalled since the last seek.
 */
package com.applovin.exoplayer2.e.i;

import java.io.IOException;

public final class a_2 implements com.applovin.exoplayer2.e.h_2 {

  public static final com.applovin.exoplayer2.e.l_2 a = com.applovin.exoplayer2.a0_2.e;

  public a_2() {
  }

  @Override
  public boolean a(com.applovin.exoplayer2.e.i_2 input) throws IOException {
    com.applovin.exoplayer2.l.y_2 scratch = new com.applovin.exoplayer2.l.y_2(10);
    int startPosition = 0;
    // Skip leading ID3 tags (0x494433 is "ID3")
    while (true) {
      input.d(scratch.d(), 0, 10);
      scratch.d(0);
      if (scratch.m() != 4801587) {
        break;
      }
      scratch.e(3);
      int length = scratch.v();
      // Each tag adds its 10-byte header plus the size read after skipping 3 bytes, so a tag of
      // length 100 moves startPosition to 110.
      startPosition += 10 + length;
      input.c(length);
    }
    input.a();
    input.c(startPosition);
    int headerPosition = startPosition;
    int validFramesCount = 0;
    // Look for consecutive frames starting with the 0x0B77 sync word
    while (true) {
      input.d(scratch.d(), 0, 6);
      scratch.d(0);
      if (scratch.i() != 2935) {
        validFramesCount = 0;
        input.a();
        headerPosition++;
        // The search shifts one byte at a time and fails once 8192 bytes past the tags have been
        // tried without a match.
        if (headerPosition - startPosition >= 8192) {
          return false;
        }
        input.c(headerPosition);
      } else {
        validFramesCount++;
        if (validFramesCount >= 4) {
          return true;
        }

        int frameSize = com.applovin.exoplayer2.b.b_2.a(scratch.d());
        if (frameSize == -1) {
          return false;
        }
        // Six header bytes were already peeked, so only frameSize - 6 are skipped to reach the
        // next expected sync word.
        input.c(frameSize - 6);
      }
    }
  }

  @Override
  public void a(com.applovin.exoplayer2.e.j_2 output) {
    b.a(output, new ad_2.d_2(0, 1));
    output.a();
    output.a(new com.applovin.exoplayer2.e.v_2.b_2(-9223372036854775807L));
  }

  @Override
  public int a(com.applovin.exoplayer2.e.i_2 input, com.applovin.exoplayer2.e.u_2 seekPosition) throws IOException {
    int bytesRead = input.a(c.d(), 0, 2048 + 738);
    if (bytesRead == -1) {
      return -1;
    }

    c.d(0);
    c.c(bytesRead);

    // Feed whatever data we have to the reader, regardless of whether the read finished or not.
    if (!d) {
      // This runs once after init or a seek, so b.a(0L, 4) comes before the first chunk; a(long,
      // long) clears d so it runs again.
      b.a(0L, 4);
      d = true;
    }
    b.a(c);

    return 0;
  }

  @Override
  public void a(long position, long timeUs) {
    d = false;
    b.a();
  }

  @Override
  public void c() {
    // Do nothing
  }

  private static com.applovin.exoplayer2.e.h_2[] a() {
    return new com.applovin.exoplayer2.e.h_2[] {new a_2()};
  }

  public static com.applovin.exoplayer2.e.h_2[] b() {
    return a();
  }

  private final b_2 b = new b_2();
  /**
   * Holds 2786 bytes, exactly the 2048 + 738 that read asks for on each call.
   */
  private final com.applovin.exoplayer2.l.y_2 c = new com.applovin.exoplayer2.l.y_2(2786);

  private boolean d;
}
