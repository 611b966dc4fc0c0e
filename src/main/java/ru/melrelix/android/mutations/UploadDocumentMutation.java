/*
 * Builds and runs an Apollo GraphQL mutation that sends a token, a car id and a list of files to
 * the server's upload field under personalCarDocument, and reads back an optional boolean. The
 * constructor or Builder checks the inputs and stores them in Variables, which both exposes them
 * as a map and writes them into the request body made by OperationRequestBodyComposer. parse hands
 * the response to SimpleOperationResponseParser, which drives Data.Mapper and then
 * PersonalCarDocument.Mapper using the static ResponseField arrays. The files list is kept by
 * reference and never copied, so the caller still owns it.
 */
package ru.melrelix.android.mutations;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.type.InputFile;

public final class UploadDocumentMutation implements Mutation<UploadDocumentMutation.Data, UploadDocumentMutation.Data, UploadDocumentMutation.Variables> {
  /**
   * Returned by operationId(); when autoPersistQueries is true the composer can send this id in
   * place of QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "f48d1583709c734498a310e4ce0a8551acf70f9550ac626e8aba26dba91e91c0";

  /**
   * Minified once when the class loads; $token, $carId and $files must match the keys Variables
   * writes, and upload's argument names must match the arguments map in
   * PersonalCarDocument.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation uploadDocument($token: String!, $carId: Int!, $files: [InputFile]!) {\n"
        + "  personalCarDocument {\n"
        + "    __typename\n"
        + "    upload(token: $token, personal_car_id: $carId, files: $files)\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reported by name(); it matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "uploadDocument";
    }
  };

  private final UploadDocumentMutation.Variables variables;

  /**
   * A null token or files throws here through Utils.checkNotNull; carId is a primitive, so it
   * always has a value, even 0.
   */
  public UploadDocumentMutation(String token, int carId, List<InputFile> files) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(files, "files == null");
    variables = new UploadDocumentMutation.Variables(token, carId, files);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UploadDocumentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UploadDocumentMutation.Data> responseFieldMapper() {
    return new UploadDocumentMutation.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion happens.
   */
  @Override
  public UploadDocumentMutation.Data wrapData(UploadDocumentMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UploadDocumentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an Okio Buffer so the BufferedSource overload does the parsing.
   */
  @Override
  public Response<UploadDocumentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT for callers that register no custom scalars.
   */
  @Override
  public Response<UploadDocumentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UploadDocumentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed defaults: no persisted-query mode and the full document always included, the same as
    // composeRequestBody(false, true, adapters).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose persisted-query mode and whether the document text goes into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * carId stays 0 if its setter is never called; build() repeats the constructor's null checks, so
   * a missing token or files fails at build time rather than when the request is sent.
   */
  public static final class Builder {
    private String token;

    private int carId;

    private List<InputFile> files;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder carId(int carId) {
      this.carId = carId;
      return this;
    }

    public Builder files(List<InputFile> files) {
      this.files = files;
      return this;
    }

    public UploadDocumentMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(files, "files == null");
      return new UploadDocumentMutation(token, carId, files);
    }
  }

  /**
   * Holds each value twice, as fields for marshaller() and in valueMap for valueMap(); both are
   * filled in the constructor only, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int carId;

    private final List<InputFile> files;

    /**
     * LinkedHashMap keeps the insertion order token, carId, files; transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, int carId, List<InputFile> files) {
      this.token = token;
      this.carId = carId;
      this.files = files;
      this.valueMap.put("token", token);
      this.valueMap.put("carId", carId);
      this.valueMap.put("files", files);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change what gets sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeInt("carId", carId);
          // Items are written in list order, each through its own InputFile.marshaller(); a null
          // element goes out as a null entry instead of being skipped.
          writer.writeList("files", files != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (InputFile $item : files) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      };
    }
  }

  /**
   * The whole response payload; personalCarDocument is declared optional, so it is null when the
   * server returns null for it and callers must check.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by marshaller() and Mapper, so both read and write the same field
     * definition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("personalCarDocument", "personalCarDocument", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final PersonalCarDocument personalCarDocument;

    public Data(PersonalCarDocument personalCarDocument) {
      this.personalCarDocument = personalCarDocument;
    }

    public PersonalCarDocument personalCarDocument() {
      return this.personalCarDocument;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes out the same shape Mapper reads, so data can be turned back into response form.
          writer.writeObject($responseFields[0], personalCarDocument != null ? personalCarDocument.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PersonalCarDocument.Mapper personalCarDocumentFieldMapper = new PersonalCarDocument.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the nested reader only when the field is present and not null;
        // otherwise personalCarDocument stays null.
        final PersonalCarDocument personalCarDocument = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalCarDocument>() {
          @Override
          public PersonalCarDocument read(ResponseReader reader) {
            return personalCarDocumentFieldMapper.map(reader);
          }
        });
        return new Data(personalCarDocument);
      }
    }
  }

  public static class PersonalCarDocument {
    /**
     * __typename is required, upload is optional; upload's arguments are recorded as Variable
     * references, e.g. personal_car_id resolves to the carId variable, so they line up with
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("upload", "upload", new UnmodifiableMapBuilder<String, Object>(3)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "carId")
          .build())
        .put("files", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "files")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Boolean, so it is null when the server sends null or omits the field.
     */
    final Boolean upload;

    public PersonalCarDocument(String __typename, Boolean upload) {
      // A response without __typename fails here with an exception and does not yield an object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.upload = upload;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean upload() {
      return this.upload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], upload);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalCarDocument> {
      @Override
      public PersonalCarDocument map(ResponseReader reader) {
        // Reads fields in the order of $responseFields, using the same entries marshaller()
        // writes.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean upload = reader.readBoolean($responseFields[1]);
        return new PersonalCarDocument(__typename, upload);
      }
    }
  }
}
