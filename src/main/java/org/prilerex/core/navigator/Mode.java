/*
 * Defines an abstract parcelable base with two nested subclasses: a stateless singleton, and a
 * variant holding a list of characters plus a non-null string code. Each subclass has a CREATOR
 * whose createFromParcel reads values in exactly the order its writeToParcel writes them, so each
 * pair must be changed together. The character-list variant also gets value-based equals, hashCode
 * and toString, and is marked for a generated JSON adapter.
 */
package org.prilerex.core.navigator;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class Mode implements Parcelable {

    public static final class Default extends Mode {
        public static final Default INSTANCE;
        public static final Parcelable.Creator<Default> CREATOR = new Parcelable.Creator<Default>() {
            @Override // android.os.Parcelable.Creator
            public final Default createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int that writeToParcel wrote so the parcel position stays aligned.
                // The value is ignored and the shared instance is returned, so unparcelling never
                // creates a second object.
                parcel.readInt();
                return Default.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Default[] newArray(int size) {
                return new Default[size];
            }
        };

        static {
            // Created once in the static initializer; CREATOR hands back this same object every
            // time.
            INSTANCE = new Default();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The constant 1 carries no meaning of its own; createFromParcel reads it back and
            // discards it.
            parcel.writeInt(1);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Course extends Mode {
        public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
            @Override // android.os.Parcelable.Creator
            public final Course createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The element count comes first. A list ['a','b'] with code "x" lies in the parcel
                // as 2, 97, 98, "x".
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    // Each char was written as its int value, so narrowing back to char restores
                    // it exactly.
                    arrayList.add(Character.valueOf((char) parcel.readInt()));
                    i++;
                }
                // code is read last, after all elements, mirroring the write order.
                return new Course(arrayList, parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Course[] newArray(int size) {
                return new Course[size];
            }
        };
        public final String code;
        public final List<Character> content;

        /**
         * Only code is null-checked; content is stored as the given reference, not copied.
         */
        public Course(List<Character> content, String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.content = content;
            this.code = code;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Course)) {
                return false;
            }
            Course course = (Course) obj;
            return Intrinsics.areEqual(this.content, course.content) && Intrinsics.areEqual(this.code, course.code);
        }

        public final int hashCode() {
            // Uses the same two fields that equals compares, as code.hashCode() + 31 *
            // content.hashCode(). For example, a content hash of 2 and a code hash of 5 give 5 +
            // 62 = 67.
            return this.code.hashCode() + (this.content.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder builder = StringAppender.create("Course(content=");
            builder.append(this.content);
            builder.append(", code=");
            return StringAppender.appendAndGet(builder, this.code, ')');
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            List<Character> list = this.content;
            // Size precedes the elements so the reader knows how many ints to take before the
            // string.
            parcel.writeInt(list.size());
            for (Character ch : list) {
                parcel.writeInt(ch.charValue());
            }
            parcel.writeString(this.code);
        }
    }
}
