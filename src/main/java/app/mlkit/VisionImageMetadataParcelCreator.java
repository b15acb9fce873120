package app.mlkit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import w2.a_2;

/** A class to handle parcelable of {@link VisionImageMetadataParcel}. */
public final class VisionImageMetadataParcelCreator
    implements Parcelable.Creator<VisionImageMetadataParcel> {

  @Override
  public final VisionImageMetadataParcel createFromParcel(Parcel parcel) {
    int width = 0;
    int height = 0;
    int rotation = 0;
    long imageTimestamp = 0L;
    int format = 0;

    int initialPos = a_2.v(parcel);
    while (parcel.dataPosition() < initialPos) {
      int pos = parcel.readInt();
      switch ((char) pos) {
        case '\u0001':
          width = a_2.q(parcel, pos);
          break;
        case '\u0002':
          height = a_2.q(parcel, pos);
          break;
        case '\u0003':
          rotation = a_2.q(parcel, pos);
          break;
        case '\u0004':
          imageTimestamp = a_2.r(parcel, pos);
          break;
        case '\u0005':
          format = a_2.q(parcel, pos);
          break;
        default:
          a_2.u(parcel, pos);
          break;
      }
    }
    a_2.m(parcel, initialPos);
    return new VisionImageMetadataParcel(width, height, rotation, imageTimestamp, format);
  }

  @Override
  public final VisionImageMetadataParcel[] newArray(int i) {
    return new VisionImageMetadataParcel[i];
  }
}
