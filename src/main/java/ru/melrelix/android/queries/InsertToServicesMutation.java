/*
 * Builds the insertToServices GraphQL mutation and parses the server's reply to it. Arguments come
 * in through the public constructor or through Builder, which fills absent Input wrappers for any
 * optional argument it is not given. They are frozen in Variables, which offers them both as a map
 * and as a marshaller that writes them into the request body made by composeRequestBody. A reply
 * is read by the parse methods, which run the mapper chain Data.Mapper, Request.Mapper,
 * Insert.Mapper and Fragments.Mapper, one level of the response each. The result is the tree Data,
 * Request, Insert, Fragments, and its last level holds the Errors fragment when the server sends
 * one.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.Errors;

public final class InsertToServicesMutation implements Mutation<InsertToServicesMutation.Data, InsertToServicesMutation.Data, InsertToServicesMutation.Variables> {
   /**
    * operationId() returns its own copy of this literal instead of reading the constant, so an
    * edit to one has to be repeated in the other.
    */
   public static final String OPERATION_ID = "6d4996f31d2fce1dc17615320ee774d8b94264bed9bea040b70a92d358ff23ce";

   /**
    * The document declares eleven variables, and four of them carry "!": car_id, type, firstname
    * and dealer_id. These four are the constructor's plain parameters, while the other seven are
    * Input wrappers. The Errors fragment definition is carried in the same string because the
    * selection spreads ...Errors. Each variable name here has to match the keys written by
    * Variables and the argument map in Request.$responseFields. minify only compacts the text.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation insertToServices($car_id: Int!, $type: String!, $firstname: String!, $middlename: String, $lastname: String, $phone: String, $email: String, $data: String, $city_id: Int, $dealer_id: Int!, $status: Int) {\n  request {\n    __typename\n    insert(car_id: $car_id, type: $type, firstname: $firstname, middlename: $middlename, lastname: $lastname, phone: $phone, email: $email, data: $data, city_id: $city_id, dealer_id: $dealer_id, status: $status) {\n      __typename\n      ...Errors\n    }\n  }\n}\nfragment Errors on ValidationErrorsList {\n  __typename\n  errors {\n    __typename\n    field\n    messages\n  }\n}");

   /**
    * The name returned here matches the operation name written in QUERY_DOCUMENT after "mutation".
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "insertToServices";
      }
   };

   /**
    * Set once in the constructor and never replaced, so every request body composed from this
    * instance carries the same arguments.
    */
   private final InsertToServicesMutation.Variables variables;

   /**
    * The two ints are primitives and cannot be null. The nine object parameters are all checked.
    * For the seven Input parameters only the wrapper has to be non-null: passing Input.absent()
    * leaves that variable out of the request, and passing a null wrapper, for example for
    * middlename, throws NullPointerException with the message "middlename == null".
    */
   public InsertToServicesMutation(int car_id, String type, String firstname,
                                   Input<String> middlename, Input<String> lastname,
                                   Input<String> phone, Input<String> email,
                                   Input<String> data, Input<Integer> city_id,
                                   int dealer_id, Input<Integer> status) {
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(firstname, "firstname == null");
      Utils.checkNotNull(middlename, "middlename == null");
      Utils.checkNotNull(lastname, "lastname == null");
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(data, "data == null");
      Utils.checkNotNull(city_id, "city_id == null");
      Utils.checkNotNull(status, "status == null");
      // The checks come before this line, so Variables is only ever built from non-null wrappers
      // and can read .defined without a null test.
      this.variables = new InsertToServicesMutation.Variables(car_id, type, firstname, middlename, lastname, phone, email, data, city_id, dealer_id, status);
   }

   public String operationId() {
      return "6d4996f31d2fce1dc17615320ee774d8b94264bed9bea040b70a92d358ff23ce";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public InsertToServicesMutation.Variables variables() {
      return this.variables;
   }

   /**
    * A new mapper tree is created on each call. Each mapper creates the mapper of the next level
    * down as a field.
    */
   public ResponseFieldMapper<InsertToServicesMutation.Data> responseFieldMapper() {
      return new InsertToServicesMutation.Data.Mapper();
   }

   /**
    * Data is used both as the raw response type and as the wrapped result type, so the value
    * passes through unchanged.
    */
   public InsertToServicesMutation.Data wrapData(InsertToServicesMutation.Data data) {
      return data;
   }

   public static InsertToServicesMutation.Builder builder() {
      return new InsertToServicesMutation.Builder();
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * The other three parse overloads all end here. SimpleOperationResponseParser reads the
    * response JSON and builds Data through responseFieldMapper(), using the given adapters for
    * scalar values.
    */
   public Response<InsertToServicesMutation.Data> parse(BufferedSource source,
                                                        ScalarTypeAdapters scalarTypeAdapters)
           throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   public Response<InsertToServicesMutation.Data> parse(ByteString byteString,
                                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The bytes are copied into an okio Buffer so they can be read as a BufferedSource by the
      // overload above.
      return this.parse((BufferedSource)(new Buffer()).write(byteString), scalarTypeAdapters);
   }

   /**
    * Uses ScalarTypeAdapters.DEFAULT. The fields read here are ints and strings.
    */
   public Response<InsertToServicesMutation.Data> parse(BufferedSource source) throws IOException {
      return this.parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response<InsertToServicesMutation.Data> parse(ByteString byteString) throws IOException {
      return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Calls the three-argument overload's composer with autoPersistQueries false and
      // withQueryDocument true, so the full QUERY_DOCUMENT text goes into the body together with
      // the variables.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   public ByteString composeRequestBody() {
      return this.composeRequestBody(ScalarTypeAdapters.DEFAULT);
   }

   /**
    * Lets the caller choose both flags, for example autoPersistQueries true and withQueryDocument
    * false to leave out the document text.
    */
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                        ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Holds the arguments in three forms: the typed fields, valueMap, and marshaller(). The map and
    * the marshaller follow the same rule: the four required values are always present, and each
    * optional value appears only when its Input is defined.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * A LinkedHashMap keeps keys in insertion order, which follows the variable order of the
       * document. It is transient, so it is not part of Java serialization.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
      private final int car_id;
      private final String type;
      private final String firstname;
      private final Input<String> middlename;
      private final Input<String> lastname;
      private final Input<String> phone;
      private final Input<String> email;
      private final Input<String> data;
      private final Input<Integer> city_id;
      private final int dealer_id;
      private final Input<Integer> status;

      Variables(int car_id, String type, String firstname,
                Input<String> middlename, Input<String> lastname,
                Input<String> phone, Input<String> email,
                Input<String> data, Input<Integer> city_id,
                int dealer_id, Input<Integer> status) {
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
         // The required values are put unconditionally. For example, car_id 0 still produces the
         // entry "car_id" -> 0.
         this.valueMap.put("car_id", car_id);
         this.valueMap.put("type", type);
         this.valueMap.put("firstname", firstname);
         // The test is on defined, not on the value. A defined Input holding null is still put, as
         // the key mapped to null, while an absent Input leaves the key out entirely. The six
         // checks below follow the same pattern.
         if (middlename.defined) {
            this.valueMap.put("middlename", middlename.value);
         }

         if (lastname.defined) {
            this.valueMap.put("lastname", lastname.value);
         }

         if (phone.defined) {
            this.valueMap.put("phone", phone.value);
         }

         if (email.defined) {
            this.valueMap.put("email", email.value);
         }

         if (data.defined) {
            this.valueMap.put("data", data.value);
         }

         if (city_id.defined) {
            this.valueMap.put("city_id", city_id.value);
         }

         // dealer_id is put between city_id and status so the map keeps the document's variable
         // order.
         this.valueMap.put("dealer_id", dealer_id);
         if (status.defined) {
            this.valueMap.put("status", status.value);
         }

      }

      public int car_id() {
         return this.car_id;
      }

      public String type() {
         return this.type;
      }

      public String firstname() {
         return this.firstname;
      }

      public Input<String> middlename() {
         return this.middlename;
      }

      public Input<String> lastname() {
         return this.lastname;
      }

      public Input<String> phone() {
         return this.phone;
      }

      public Input<String> email() {
         return this.email;
      }

      public Input<String> data() {
         return this.data;
      }

      public Input<Integer> city_id() {
         return this.city_id;
      }

      public int dealer_id() {
         return this.dealer_id;
      }

      public Input<Integer> status() {
         return this.status;
      }

      /**
       * Returns a read-only view of the map, not a copy. The map is never changed after the
       * constructor, so the view stays stable.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      /**
       * Writes the same keys, in the same order and with the same defined checks, as the
       * constructor uses to fill valueMap. A change to one of the two has to be made in the other.
       */
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               // car_id and dealer_id are always written. When the Builder was never given them,
               // they go out as 0.
               writer.writeInt("car_id", Variables.this.car_id);
               writer.writeString("type", Variables.this.type);
               writer.writeString("firstname", Variables.this.firstname);
               if (Variables.this.middlename.defined) {
                  writer.writeString("middlename", (String)Variables.this.middlename.value);
               }

               if (Variables.this.lastname.defined) {
                  writer.writeString("lastname", (String)Variables.this.lastname.value);
               }

               if (Variables.this.phone.defined) {
                  writer.writeString("phone", (String)Variables.this.phone.value);
               }

               if (Variables.this.email.defined) {
                  writer.writeString("email", (String)Variables.this.email.value);
               }

               if (Variables.this.data.defined) {
                  writer.writeString("data", (String)Variables.this.data.value);
               }

               if (Variables.this.city_id.defined) {
                  // Optional ints are cast to Integer rather than unboxed, so a defined Input
                  // holding null reaches writeInt as null.
                  writer.writeInt("city_id", (Integer)Variables.this.city_id.value);
               }

               writer.writeInt("dealer_id", Variables.this.dealer_id);
               if (Variables.this.status.defined) {
                  writer.writeInt("status", (Integer)Variables.this.status.value);
               }

            }
         };
      }
   }

   /**
    * Collects the arguments step by step; every setter returns this so calls can be chained. The
    * two int fields start at 0. The seven Input fields start as Input.absent(), so any optional
    * setter that is never called leaves its variable out of the request.
    */
   public static final class Builder {
      private int car_id;
      private String type;
      private String firstname;
      private Input<String> middlename = Input.absent();
      private Input<String> lastname = Input.absent();
      private Input<String> phone = Input.absent();
      private Input<String> email = Input.absent();
      private Input<String> data = Input.absent();
      private Input<Integer> city_id = Input.absent();
      private int dealer_id;
      private Input<Integer> status = Input.absent();

      /**
       * Package-private, so outside this package a Builder is obtained through
       * InsertToServicesMutation.builder().
       */
      Builder() {
      }

      public InsertToServicesMutation.Builder car_id(int car_id) {
         this.car_id = car_id;
         return this;
      }

      public InsertToServicesMutation.Builder type(String type) {
         this.type = type;
         return this;
      }

      public InsertToServicesMutation.Builder firstname(String firstname) {
         this.firstname = firstname;
         return this;
      }

      /**
       * Plain-value setters wrap whatever they are given, null included, with Input.fromNullable
       * and always replace the absent default. The same holds for lastname through status below.
       */
      public InsertToServicesMutation.Builder middlename(String middlename) {
         this.middlename = Input.fromNullable(middlename);
         return this;
      }

      public InsertToServicesMutation.Builder lastname(String lastname) {
         this.lastname = Input.fromNullable(lastname);
         return this;
      }

      public InsertToServicesMutation.Builder phone(String phone) {
         this.phone = Input.fromNullable(phone);
         return this;
      }

      public InsertToServicesMutation.Builder email(String email) {
         this.email = Input.fromNullable(email);
         return this;
      }

      public InsertToServicesMutation.Builder data(String data) {
         this.data = Input.fromNullable(data);
         return this;
      }

      public InsertToServicesMutation.Builder city_id(Integer city_id) {
         this.city_id = Input.fromNullable(city_id);
         return this;
      }

      public InsertToServicesMutation.Builder dealer_id(int dealer_id) {
         this.dealer_id = dealer_id;
         return this;
      }

      public InsertToServicesMutation.Builder status(Integer status) {
         this.status = Input.fromNullable(status);
         return this;
      }

      /**
       * The ...Input setters take a ready-made wrapper and reject a null wrapper with
       * NullPointerException. A call such as middlenameInput(Input.absent()) undoes an earlier
       * middlename(...) call.
       */
      public InsertToServicesMutation.Builder middlenameInput(Input<String> middlename) {
         this.middlename = Utils.checkNotNull(middlename, "middlename == null");
         return this;
      }

      public InsertToServicesMutation.Builder lastnameInput(Input<String> lastname) {
         this.lastname = Utils.checkNotNull(lastname, "lastname == null");
         return this;
      }

      public InsertToServicesMutation.Builder phoneInput(Input<String> phone) {
         this.phone = Utils.checkNotNull(phone, "phone == null");
         return this;
      }

      public InsertToServicesMutation.Builder emailInput(Input<String> email) {
         this.email = Utils.checkNotNull(email, "email == null");
         return this;
      }

      public InsertToServicesMutation.Builder dataInput(Input<String> data) {
         this.data = Utils.checkNotNull(data, "data == null");
         return this;
      }

      public InsertToServicesMutation.Builder city_idInput(Input<Integer> city_id) {
         this.city_id = Utils.checkNotNull(city_id, "city_id == null");
         return this;
      }

      public InsertToServicesMutation.Builder statusInput(Input<Integer> status) {
         this.status = Utils.checkNotNull(status, "status == null");
         return this;
      }

      /**
       * type and firstname are checked here, so a Builder missing either fails with a named
       * message before the constructor runs. The constructor repeats these checks for callers that
       * skip the Builder.
       */
      public InsertToServicesMutation build() {
         Utils.checkNotNull(this.type, "type == null");
         Utils.checkNotNull(this.firstname, "firstname == null");
         return new InsertToServicesMutation(this.car_id, this.type, this.firstname, this.middlename, this.lastname, this.phone, this.email, this.data, this.city_id, this.dealer_id, this.status);
      }
   }

   /**
    * Root of the parsed response, with a single field, request.
    */
   public static class Data implements Operation.Data {
      /**
       * The single root field "request" is declared with optional true, so request may be null
       * after parsing.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("request", "request", null, true, Collections.emptyList())};
      final InsertToServicesMutation.Request request;
      /**
       * $toString, $hashCode and $hashCodeMemoized cache results computed from the final field
       * request. They are volatile so a value written by one thread is seen by others. Threads
       * that race compute the same value.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(InsertToServicesMutation.Request request) {
         this.request = request;
      }

      public InsertToServicesMutation.Request request() {
         return this.request;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // When request is null, null is passed in place of a marshaller, so the writer is
               // asked to write the field with no object.
               writer.writeObject(InsertToServicesMutation.Data.$responseFields[0], Data.this.request != null ? Data.this.request.marshaller() : null);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{request=" + this.request + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof InsertToServicesMutation.Data) {
            InsertToServicesMutation.Data that = (InsertToServicesMutation.Data)o;
            return this.request == null ? that.request == null : this.request.equals(that.request);
         } else {
            return false;
         }
      }

      public int hashCode() {
         // A separate flag is used because a computed hash of 0 cannot serve as the "not yet
         // computed" marker. With a null request, h = 1 * 1000003 ^ 0 = 1000003.
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.request == null ? 0 : this.request.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<InsertToServicesMutation.Data> {
         /**
          * Created once per Data.Mapper and reused for each map call.
          */
         final InsertToServicesMutation.Request.Mapper requestFieldMapper = new InsertToServicesMutation.Request.Mapper();

         public Data map(ResponseReader reader) {
            // The anonymous reader passes the nested "request" object to Request.Mapper.
            InsertToServicesMutation.Request request = reader.readObject(InsertToServicesMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<InsertToServicesMutation.Request>() {
               public InsertToServicesMutation.Request read(ResponseReader reader) {
                  return Data.Mapper.this.requestFieldMapper.map(reader);
               }
            });
            return new InsertToServicesMutation.Data(request);
         }
      }
   }

   /**
    * Middle level: the "request" object, with its __typename and its insert result.
    */
   public static class Request {
      /**
       * Two fields. __typename is a required string. insert is an optional object whose argument
       * map has eleven entries, each of the form {kind: Variable, variableName: name}, binding
       * that argument to the operation variable of the same name. The names here match the
       * insert(...) arguments in QUERY_DOCUMENT.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("insert", "insert", (new UnmodifiableMapBuilder<String, Object>(11)).put("car_id", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "car_id").build()).put("type", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "type").build()).put("firstname", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "firstname").build()).put("middlename", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "middlename").build()).put("lastname", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "lastname").build()).put("phone", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "phone").build()).put("email", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "email").build()).put("data", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "data").build()).put("city_id", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "city_id").build()).put("dealer_id", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "dealer_id").build()).put("status", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "status").build()).build(), true, Collections.emptyList())};
      final String __typename;
      final InsertToServicesMutation.Insert insert;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Request(String __typename, InsertToServicesMutation.Insert insert) {
         // __typename is required, so a reply without it fails here with NullPointerException.
         // insert may be null.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.insert = insert;
      }

      public String __typename() {
         return this.__typename;
      }

      public InsertToServicesMutation.Insert insert() {
         return this.insert;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(InsertToServicesMutation.Request.$responseFields[0], Request.this.__typename);
               // Index 0 and index 1 of $responseFields are written in order: __typename first,
               // then insert, or null when insert is absent.
               writer.writeObject(InsertToServicesMutation.Request.$responseFields[1], Request.this.insert != null ? Request.this.insert.marshaller() : null);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Request{__typename=" + this.__typename + ", insert=" + this.insert + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof InsertToServicesMutation.Request) {
            InsertToServicesMutation.Request that = (InsertToServicesMutation.Request)o;
            // __typename is compared directly because the constructor guarantees it is non-null.
            // insert needs a null-aware comparison.
            return this.__typename.equals(that.__typename) && (this.insert == null ? that.insert == null : this.insert.equals(that.insert));
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // The result combines both fields with the same multiply-then-XOR step per field, so
            // the order in which fields are mixed affects the result.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.insert == null ? 0 : this.insert.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<InsertToServicesMutation.Request> {
         final InsertToServicesMutation.Insert.Mapper insertFieldMapper = new InsertToServicesMutation.Insert.Mapper();

         /**
          * __typename is read before the insert object, matching the order of $responseFields.
          */
         public Request map(ResponseReader reader) {
            String __typename = reader.readString(InsertToServicesMutation.Request.$responseFields[0]);
            InsertToServicesMutation.Insert insert = reader.readObject(InsertToServicesMutation.Request.$responseFields[1], new ResponseReader.ObjectReader<InsertToServicesMutation.Insert>() {
               public InsertToServicesMutation.Insert read(ResponseReader reader) {
                  return Request.Mapper.this.insertFieldMapper.map(reader);
               }
            });
            return new InsertToServicesMutation.Request(__typename, insert);
         }
      }
   }

   /**
    * Result of the insert call, holding its __typename and the fragment data found on the same
    * object.
    */
   public static class Insert {
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      final String __typename;
      private final InsertToServicesMutation.Insert.Fragments fragments;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * fragments is required to be a non-null object even when no fragment matched. In that case
       * it simply holds a null errors value.
       */
      public Insert(String __typename, InsertToServicesMutation.Insert.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public String __typename() {
         return this.__typename;
      }

      public InsertToServicesMutation.Insert.Fragments fragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(InsertToServicesMutation.Insert.$responseFields[0], Insert.this.__typename);
               // Fragment fields are written into the same writer right after __typename, so they
               // land inside the insert object rather than as a nested one.
               Insert.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Insert{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof InsertToServicesMutation.Insert) {
            InsertToServicesMutation.Insert that = (InsertToServicesMutation.Insert)o;
            // Both fields are non-null by the constructor's checks, so equals is called without
            // null tests.
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<InsertToServicesMutation.Insert> {
         final InsertToServicesMutation.Insert.Fragments.Mapper fragmentsFieldMapper = new InsertToServicesMutation.Insert.Fragments.Mapper();

         public Insert map(ResponseReader reader) {
            String __typename = reader.readString(InsertToServicesMutation.Insert.$responseFields[0]);
            // The fragments are mapped from the same reader, not through readObject, because
            // fragment fields sit at the same JSON level as __typename.
            InsertToServicesMutation.Insert.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new InsertToServicesMutation.Insert(__typename, fragments);
         }
      }

      /**
       * Holds the Errors fragment read from the insert object, or null when the object's type did
       * not match the fragment.
       */
      public static class Fragments {
         final Errors errors;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         public Fragments(Errors errors) {
            this.errors = errors;
         }

         public Errors errors() {
            return this.errors;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  final Errors errors = Fragments.this.errors;
                  // When errors is null, nothing is written, so the insert object gets no fragment
                  // fields.
                  if (errors != null) {
                     writer.writeFragment(errors.marshaller());
                  }
               }
            };
         }

         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{errors=" + this.errors + "}";
            }

            return this.$toString;
         }

         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else if (o instanceof Fragments) {
               InsertToServicesMutation.Insert.Fragments that = (InsertToServicesMutation.Insert.Fragments)o;
               // Two Fragments with null errors compare equal. Otherwise the comparison uses
               // Errors.equals.
               return this.errors == null ? that.errors == null : this.errors.equals(that.errors);
            } else {
               return false;
            }
         }

         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.errors == null ? 0 : this.errors.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements ResponseFieldMapper<InsertToServicesMutation.Insert.Fragments> {
            /**
             * The type condition limits the fragment to objects whose __typename is
             * ValidationErrorsList. For an insert result of that type, Errors is parsed. For any
             * other type, readFragment yields null and errors stays null.
             */
            final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ValidationErrorsList"})}))};
            final Errors.Mapper errorsFieldMapper = new Errors.Mapper();

            public Fragments map(ResponseReader reader) {
               // The anonymous reader delegates to Errors.Mapper, which is created once per
               // Fragments.Mapper.
               Errors errors = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Errors>() {
                  public Errors read(ResponseReader reader) {
                     return Mapper.this.errorsFieldMapper.map(reader);
                  }
               });
               return new InsertToServicesMutation.Insert.Fragments(errors);
            }
         }
      }
   }
}
