/*
 * Holds one service history record as parsed from a GraphQL response, together with its dealers.
 * Mapper reads each field from a ResponseReader by position in $responseFields and builds the
 * object; dealer list items go through one shared Dealer.Mapper. marshaller() writes the same
 * fields back to a ResponseWriter in the same index order, and each Dealer writes itself as a
 * nested object. toString and hashCode are computed on first use and cached in volatile fields,
 * and Dealer repeats the same pattern on a smaller scale.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class ServiceSmallData implements GraphqlFragment {
  /**
   * The query text this fragment contributes; the fields it selects are the ones described by
   * $responseFields, which Mapper and marshaller address only by array index.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ServiceSmallData on PersonalServiceHistory {\n"
      + "  __typename\n"
      + "  id\n"
      + "  create_date\n"
      + "  personal_car_id\n"
      + "  price\n"
      + "  title\n"
      + "  mileage\n"
      + "  dealers {\n"
      + "    __typename\n"
      + "    ... on Dealer {\n"
      + "      id\n"
      + "      title\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Index order is the contract: 0 __typename, 1 id, 2 create_date, 3 personal_car_id, 4 price, 5
   * title, 6 mileage, 7 dealers. Reordering or inserting entries silently changes what every
   * $responseFields[n] in Mapper and marshaller refers to. Only __typename is declared with
   * optional set to false.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("create_date", "create_date", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("personal_car_id", "personal_car_id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("mileage", "mileage", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("dealers", "dealers", null, true, Collections.<Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String create_date;

  final Integer personal_car_id;

  final String price;

  final String title;

  final String mileage;

  final List<Dealer> dealers;

  /**
   * Cached toString result, filled on the first call; transient keeps it out of Java serialization
   * and volatile makes a value written by one thread visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag so a hash that really equals 0 is still treated as computed and not recalculated
   * on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ServiceSmallData(String __typename, Integer id, String create_date,
      Integer personal_car_id, String price, String title,
      String mileage, List<Dealer> dealers) {
    // __typename is the only argument rejected when null (checkNotNull throws); every other field
    // may legitimately be null, matching the optional descriptors.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.create_date = create_date;
    this.personal_car_id = personal_car_id;
    this.price = price;
    this.title = title;
    this.mileage = mileage;
    this.dealers = dealers;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String create_date() {
    return this.create_date;
  }

  public Integer personal_car_id() {
    return this.personal_car_id;
  }

  public String price() {
    return this.price;
  }

  public String title() {
    return this.title;
  }

  public String mileage() {
    return this.mileage;
  }

  public List<Dealer> dealers() {
    return this.dealers;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each write uses the descriptor at the same index Mapper reads from, so a mapped object
    // marshals back to the same field layout.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], create_date);
        writer.writeInt($responseFields[3], personal_car_id);
        writer.writeString($responseFields[4], price);
        writer.writeString($responseFields[5], title);
        writer.writeString($responseFields[6], mileage);
        writer.writeList($responseFields[7], dealers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Items arrive through a raw List, so each one is cast to Dealer; any other element
            // type would fail here with ClassCastException.
            for (Object item : items) {
              listItemWriter.writeObject(((Dealer) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ServiceSmallData{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "create_date=" + create_date + ", "
        + "personal_car_id=" + personal_car_id + ", "
        + "price=" + price + ", "
        + "title=" + title + ", "
        + "mileage=" + mileage + ", "
        + "dealers=" + dealers
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceSmallData) {
      ServiceSmallData that = (ServiceSmallData) o;
      // __typename is compared directly because the constructor guarantees it is non-null; all
      // other fields use a null-aware comparison so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.create_date == null ? that.create_date == null : this.create_date.equals(that.create_date))
       && (this.personal_car_id == null ? that.personal_car_id == null : this.personal_car_id.equals(that.personal_car_id))
       && (this.price == null ? that.price == null : this.price.equals(that.price))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.mileage == null ? that.mileage == null : this.mileage.equals(that.mileage))
       && (this.dealers == null ? that.dealers == null : this.dealers.equals(that.dealers));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, then for each field multiply by 1000003 and XOR in the field's hash, with null
    // contributing 0. After the first two steps h is 1000003 ^ __typename.hashCode(); later
    // multiplications overflow and wrap, which int arithmetic allows.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (create_date == null) ? 0 : create_date.hashCode();
      h *= 1000003;
      h ^= (personal_car_id == null) ? 0 : personal_car_id.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (mileage == null) ? 0 : mileage.hashCode();
      h *= 1000003;
      h ^= (dealers == null) ? 0 : dealers.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ServiceSmallData> {
    /**
     * One Dealer.Mapper is created per Mapper and reused for every element of the dealers list.
     */
    final Dealer.Mapper dealerFieldMapper = new Dealer.Mapper();

    @Override
    public ServiceSmallData map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String create_date = reader.readString($responseFields[2]);
      final Integer personal_car_id = reader.readInt($responseFields[3]);
      final String price = reader.readString($responseFields[4]);
      final String title = reader.readString($responseFields[5]);
      final String mileage = reader.readString($responseFields[6]);
      // The ListReader is called once per list element and reads each element as an object,
      // handing its reader to dealerFieldMapper.
      final List<Dealer> dealers = reader.readList($responseFields[7], new ResponseReader.ListReader<Dealer>() {
        @Override
        public Dealer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Dealer>() {
            @Override
            public Dealer read(ResponseReader reader) {
              return dealerFieldMapper.map(reader);
            }
          });
        }
      });
      // If the response has no __typename the constructor throws here, so a mapping failure
      // surfaces as a NullPointerException rather than a partly filled object.
      return new ServiceSmallData(__typename, id, create_date, personal_car_id, price, title, mileage, dealers);
    }
  }

  public static class Dealer {
    /**
     * Inside Dealer, $responseFields names this three-entry array, not the outer one; indices 0
     * __typename, 1 id, 2 title.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("id", "id", null, true, Collections.<Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Dealer(String __typename, Integer id, String title) {
      // As in the outer class, only __typename is required; id and title may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    /**
     * Called by the outer marshaller once per list item to write this dealer as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Dealer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dealer) {
        Dealer that = (Dealer) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.title == null ? that.title == null : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer hashCode, over three fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Dealer> {
      @Override
      public Dealer map(ResponseReader reader) {
        // The reader passed in is positioned on one element of the dealers list, supplied by the
        // outer Mapper's ListReader.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Dealer(__typename, id, title);
      }
    }
  }
}
