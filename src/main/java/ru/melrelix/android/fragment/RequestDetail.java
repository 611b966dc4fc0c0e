/*
 * Defines a read-only value type that holds one GraphQL Request record. Its nested Mapper pulls
 * each field from a ResponseReader and passes it to the constructor. marshaller() writes the same
 * fields back through a ResponseWriter. Both directions look up field metadata by position in the
 * shared $responseFields table. Every field is final, so toString and hashCode compute their
 * result once and reuse it.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class RequestDetail implements GraphqlFragment {
  /**
   * GraphQL text for this fragment on type Request. The inline "... on Request" block selects
   * email again and adds id, but the field table below holds only 13 entries, with email once and
   * id last.
   */
  public static final String FRAGMENT_DEFINITION = "fragment RequestDetail on Request {\n"
      + "  __typename\n"
      + "  car_id\n"
      + "  type\n"
      + "  firstname\n"
      + "  middlename\n"
      + "  lastname\n"
      + "  phone\n"
      + "  email\n"
      + "  data\n"
      + "  city_id\n"
      + "  dealer_id\n"
      + "  status\n"
      + "  ... on Request {\n"
      + "    id\n"
      + "    email\n"
      + "  }\n"
      + "}";

  /**
   * Position in this array is the contract between marshal() and Mapper.map(), since both use
   * fixed indexes 0 to 12. Inserting or reordering an entry means updating the indexes in both
   * places. Only __typename is non-optional; every other field may be null.
   */
  final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("car_id", "car_id", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("middlename", "middlename", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastname", "lastname", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("data", "data", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("city_id", "city_id", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("dealer_id", "dealer_id", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections
          .<ResponseField.Condition>emptyList())
  };

  /**
   * Never null once construction succeeds; equals and hashCode call methods on it without a null
   * check.
   */
  final String __typename;

  /**
   * Numeric fields are boxed Integers so that a missing value stays null instead of becoming 0.
   */
  final Integer car_id;

  final String type;

  final String firstname;

  final String middlename;

  final String lastname;

  final String phone;

  final String email;

  final String data;

  final Integer city_id;

  final Integer dealer_id;

  final Integer status;

  final Integer id;

  /**
   * Built on the first toString call and reused afterwards; the fields are final, so the cached
   * text cannot go stale.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Two threads racing here both compute the same value from
   * the final fields, so a repeated computation does no harm.
   */
  private transient volatile boolean $hashCodeMemoized;

  public RequestDetail(String __typename, Integer car_id, String type,
      String firstname, String middlename, String lastname,
      String phone, String email, String data,
      Integer city_id, Integer dealer_id, Integer status,
      Integer id) {
    // The only checked argument; a null __typename fails here, while every other argument is
    // stored as given, null included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.car_id = car_id;
    this.type = type;
    this.firstname = firstname;
    this.middlename = middlename;
    this.lastname = lastname;
    this.phone = phone;
    this.email = email;
    this.data = data;
    this.city_id = city_id;
    this.dealer_id = dealer_id;
    this.status = status;
    this.id = id;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer car_id() {
    return this.car_id;
  }

  public String type() {
    return this.type;
  }

  public String firstname() {
    return this.firstname;
  }

  public String middlename() {
    return this.middlename;
  }

  public String lastname() {
    return this.lastname;
  }

  public String phone() {
    return this.phone;
  }

  public String email() {
    return this.email;
  }

  public String data() {
    return this.data;
  }

  public Integer city_id() {
    return this.city_id;
  }

  public Integer dealer_id() {
    return this.dealer_id;
  }

  public Integer status() {
    return this.status;
  }

  public Integer id() {
    return this.id;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a new marshaller bound to this instance. It writes the fields in table
    // order, using writeInt for the Integer fields and writeString for the rest.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RequestDetail.this.__typename);
        writer.writeInt($responseFields[1], RequestDetail.this.car_id);
        writer.writeString($responseFields[2], RequestDetail.this.type);
        writer.writeString($responseFields[3], RequestDetail.this.firstname);
        writer.writeString($responseFields[4], RequestDetail.this.middlename);
        writer.writeString($responseFields[5], RequestDetail.this.lastname);
        writer.writeString($responseFields[6], RequestDetail.this.phone);
        writer.writeString($responseFields[7], RequestDetail.this.email);
        writer.writeString($responseFields[8], RequestDetail.this.data);
        writer.writeInt($responseFields[9], RequestDetail.this.city_id);
        writer.writeInt($responseFields[10], RequestDetail.this.dealer_id);
        writer.writeInt($responseFields[11], RequestDetail.this.status);
        writer.writeInt($responseFields[12], RequestDetail.this.id);
      }
    };
  }

  @Override
  public String toString() {
    // Each null field appears as the text "null", so a record with only __typename set still lists
    // all 13 keys.
    if ($toString == null) {
      $toString = "RequestDetail{"
          + "__typename=" + __typename + ", "
          + "car_id=" + car_id + ", "
          + "type=" + type + ", "
          + "firstname=" + firstname + ", "
          + "middlename=" + middlename + ", "
          + "lastname=" + lastname + ", "
          + "phone=" + phone + ", "
          + "email=" + email + ", "
          + "data=" + data + ", "
          + "city_id=" + city_id + ", "
          + "dealer_id=" + dealer_id + ", "
          + "status=" + status + ", "
          + "id=" + id
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to return false.
    if (o instanceof RequestDetail) {
      RequestDetail that = (RequestDetail) o;
      // __typename is compared directly because the constructor guarantees it is non-null. For
      // every other field, two nulls count as equal, and a null never equals a non-null value.
      return this.__typename.equals(that.__typename)
          && ((this.car_id == null) ? (that.car_id == null) : this.car_id.equals(that.car_id))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname))
          && ((this.middlename == null) ? (that.middlename == null) : this.middlename.equals(that.middlename))
          && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname))
          && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
          && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
          && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
          && ((this.city_id == null) ? (that.city_id == null) : this.city_id.equals(that.city_id))
          && ((this.dealer_id == null) ? (that.dealer_id == null) : this.dealer_id.equals(that.dealer_id))
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
      // silently, and a null field contributes 0. For example, the first step turns 1 into 1000003
      // and then XORs in __typename's hash. Equal objects therefore get equal hashes, consistent
      // with equals.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (car_id == null) ? 0 : car_id.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (firstname == null) ? 0 : firstname.hashCode();
      h *= 1000003;
      h ^= (middlename == null) ? 0 : middlename.hashCode();
      h *= 1000003;
      h ^= (lastname == null) ? 0 : lastname.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (data == null) ? 0 : data.hashCode();
      h *= 1000003;
      h ^= (city_id == null) ? 0 : city_id.hashCode();
      h *= 1000003;
      h ^= (dealer_id == null) ? 0 : dealer_id.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      // The value is stored before the flag, so a thread that sees the flag set also reads the
      // finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<RequestDetail> {
    @Override
    public RequestDetail map(ResponseReader reader) {
      // Reads the fields in the same index order that marshal() writes them. If the response
      // carries no __typename, the constructor call at the end rejects it.
      final String __typename = reader.readString($responseFields[0]);
      final Integer car_id = reader.readInt($responseFields[1]);
      final String type = reader.readString($responseFields[2]);
      final String firstname = reader.readString($responseFields[3]);
      final String middlename = reader.readString($responseFields[4]);
      final String lastname = reader.readString($responseFields[5]);
      final String phone = reader.readString($responseFields[6]);
      final String email = reader.readString($responseFields[7]);
      final String data = reader.readString($responseFields[8]);
      final Integer city_id = reader.readInt($responseFields[9]);
      final Integer dealer_id = reader.readInt($responseFields[10]);
      final Integer status = reader.readInt($responseFields[11]);
      final Integer id = reader.readInt($responseFields[12]);
      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (for example city_id, dealer_id and status are all Integer), so a swap would still
      // compile.
      return new RequestDetail(__typename, car_id, type, firstname, middlename, lastname, phone, email, data, city_id, dealer_id, status, id);
    }
  }
}
