/*
 * Fetches member statement data from the server and turns each raw reply into typed model objects
 * before handing it on. Each request method builds an anonymous OnFetchData that replaces the
 * Response payload with what NorthstarJSON parses and then forwards that same Response to the
 * caller's callback. The caller's callback goes to get, the parsing wrapper goes to getCallBack,
 * and the resulting call is enqueued. Most transaction detail loaders first check the
 * transaction's reference id; when it is -1 they answer the caller at once, with no request. The
 * payload a caller receives therefore depends on both the method called and that id.
 */
package com.normevo.harvardclub.dao.statement;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.model.MinimumService;
import com.normevo.harvardclub.model.accounting.Adjustment;
import com.normevo.harvardclub.model.accounting.AutomatedCharge;
import com.normevo.harvardclub.model.accounting.Check;
import com.normevo.harvardclub.model.accounting.Function;
import com.normevo.harvardclub.model.accounting.MemberCharge;
import com.normevo.harvardclub.model.accounting.MemberFinance;
import com.normevo.harvardclub.model.accounting.SectionDiscountedCharge;
import com.normevo.harvardclub.model.marina.MarinaReservation;
import com.normevo.harvardclub.model.payment.Payment;
import com.normevo.harvardclub.model.poa.Assignment;
import com.normevo.harvardclub.model.rooms.RoomReservation;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

/**
 * Implements StatementOperations on top of NetworkOperations and keeps no fields of its own, so
 * each request depends only on its arguments and the Client handed to the parent.
 */
public class StatementOperationsNorthstarJSON extends NetworkOperations implements StatementOperations {

    /**
     * No setup here beyond passing the client up to NetworkOperations.
     */
    public StatementOperationsNorthstarJSON(Client client) {
        super(client);
    }

    @Override
    public void loadCreditBooks(MemberCreditBookSearchCriteria memberCreditBookSearchCriteria, final OnFetchData onFetchData) {
        // The parsed result is cast to ArrayList of MemberCreditBook, so the caller must read this
        // payload as a list, not as a single object.
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The incoming Response object is reused and only its payload is swapped, so
                // anything else it carries reaches the caller unchanged.
                response.setResponse((ArrayList<MemberCreditBook>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberCreditBook.class));
                onFetchData.receivedData(response);
            }
        };
        // The wrapper reaches the request only through getCallBack, and it is the only path that
        // passes the parsed reply on to onFetchData.
        super.get(onFetchData).getCreditBooks(memberCreditBookSearchCriteria).enqueue(super.getCallBack(fetchData));
    }

    @Override
    public void loadRecentActivity(int id, final OnFetchData onFetchData) {
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Recent activity is parsed as one Statement, the same type that loadStatement
                // produces.
                response.setResponse((Statement) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Statement.class));
                onFetchData.receivedData(response);
            }
        };
        // Ids are sent as decimal text: Integer.toString(42) gives "42", and a negative id keeps
        // its minus sign.
        super.get(onFetchData).getRecentActivity(Integer.toString(id)).enqueue(super.getCallBack(fetchData));
    }

    @Override
    public void loadRecentMinimums(int id, final OnFetchData onFetchData) {
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Recent minimums arrive as a list, cast to ArrayList of MinimumService.
                response.setResponse((ArrayList<MinimumService>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MinimumService.class));
                onFetchData.receivedData(response);
            }
        };
        super.get(onFetchData).getRecentMinimums(Integer.toString(id)).enqueue(super.getCallBack(fetchData));
    }

    @Override
    public void loadStatement(int statementId, String str, final OnFetchData onFetchData) {
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                response.setResponse((Statement) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Statement.class));
                onFetchData.receivedData(response);
            }
        };
        // str is passed to getStatement unchanged, as the second argument after the statement id.
        super.get(onFetchData).getStatement(Integer.toString(statementId), str).enqueue(super.getCallBack(fetchData));
    }

    @Override
    public void loadStatementBytes(int pageSize, String filePath, Integer integer, final OnFetchData onFetchData) {
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The statement bytes come back parsed as a single String rather than a byte
                // array, and that String is the caller's payload.
                response.setResponse((String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class));
                onFetchData.receivedData(response);
            }
        };
        // The three arguments are bundled into a PrintService in the order page size, file path,
        // integer, and that object is the only request argument.
        PrintService printService=new PrintService(pageSize,filePath,integer);
        super.get(onFetchData).getStatementsInBytes(printService).enqueue(super.getCallBack(fetchData));
    }

    @Override
    public void loadStatementTransactionDetailAsAdjustment(final StatementTransaction statementTransaction, final OnFetchData onFetchData) {
        // -1 is the initial referenceId of StatementTransaction, so it marks a transaction whose
        // id was never set.
        int referenceId =statementTransaction.getReferenceId();
        if (referenceId!= -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((Adjustment) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Adjustment.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getAdjustment(Integer.toString(referenceId)).enqueue(super.getCallBack(fetchData));
            // Returning here keeps the fallback below from also calling the caller, which would
            // otherwise receive two answers.
            return;
        }
        // With no reference, the caller gets the transaction itself as payload, and gets it
        // synchronously before this method returns. Payment does the same, while the other
        // referenced loaders send null.
        Response response = new Response();
        response.setResponse(statementTransaction);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsAutomatedCharge(StatementTransaction statementTransaction, final OnFetchData onFetchData) {
        int referenceId = statementTransaction.getReferenceId();
        if (referenceId != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((AutomatedCharge) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), AutomatedCharge.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getAutomatedCharge(Integer.toString(referenceId)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        // Unlike the adjustment loader, this one sends null when there is no reference, so the
        // receiver must handle a null payload.
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsBanquetFunctionCheck(StatementTransaction statementTransaction, OnFetchData onFetchData) {
        // Banquet checks never trigger a request: the transaction is wrapped in a new Response and
        // returned at once, whatever its reference id.
        Response response = new Response();
        response.setResponse(statementTransaction);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsBanquetFunctionDeposit(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((Function) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Function.class));
                    onFetchData.receivedData(response);
                }
            };
            // The same reference id goes to getBenquetByDeposit here and to
            // getBenquetByFolioPaymentId in the folio loader; both results are parsed as Function.
            super.get(onFetchData).getBenquetByDeposit(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsBanquetFunctionFolio(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((Function) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Function.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getBenquetByFolioPaymentId(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsBillRunCharge(StatementTransaction transaction, final OnFetchData onFetchData) {
        // A charge with no reference gives null, as in the other detail loads.
        int key = transaction.getReferenceId();
        // This is the same logic as the other detail loaders with the test inverted: the early
        // return handles -1 and the request follows.
        if (key == -1) {
            Response response = new Response();
            response.setResponse(null);
            onFetchData.receivedData(response);
            return;
        }
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The bill run charge detail is parsed as a MemberCharge.
                response.setResponse((MemberCharge) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberCharge.class));
                onFetchData.receivedData(response);
            }
        };
        super.get(onFetchData).getCharge(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
    }

    @Override
    public void loadStatementTransactionDetailAsCheck(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The check detail is parsed as a Check.
                    response.setResponse((Check) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Check.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getCheckDetail(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsFinanceCharge(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The finance charge detail is parsed as a MemberFinance.
                    response.setResponse((MemberFinance) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberFinance.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getFinanceCharge(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsMarinaDeposit(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The marina deposit and marina folio loaders both yield a MarinaReservation;
                    // only the server lookup differs.
                    response.setResponse((MarinaReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MarinaReservation.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getMarinaReservationByDeposit(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsMarinaFolio(StatementTransaction transaction, final OnFetchData callBack) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((MarinaReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MarinaReservation.class));
                    callBack.receivedData(response);
                }
            };
            super.get(callBack).getFolioByPaymentId(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        callBack.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsPOADeposit(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The POA deposit and POA folio loaders both yield an Assignment, using
                    // getPoAAssignmentByDeposit and getAssignmentByFolioPaymentId respectively.
                    response.setResponse((Assignment) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Assignment.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getPoAAssignmentByDeposit(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsPOAFolio(StatementTransaction transaction, final OnFetchData onFetchData) {
        final int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((Assignment) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Assignment.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getAssignmentByFolioPaymentId(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsPayment(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The reply is parsed as a single Payment object.
                    response.setResponse((Payment) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Payment.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getPayments(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        // As with adjustments, a payment with no reference returns the transaction itself, so the
        // receiver must handle either a Payment or a StatementTransaction payload.
        response.setResponse(transaction);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsRoomsDeposit(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The rooms deposit and rooms folio loaders both yield a RoomReservation,
                    // using the deposit lookup and the folio payment lookup respectively.
                    response.setResponse((RoomReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), RoomReservation.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getRoomsReservationByDeposit(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsRoomsFolio(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    response.setResponse((RoomReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), RoomReservation.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getRoomsReservationByFolioPaymentId(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatementTransactionDetailAsSectionCharge(StatementTransaction transaction, final OnFetchData onFetchData) {
        int key = transaction.getReferenceId();
        if (key != -1) {
            OnFetchData fetchData = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The section charge detail is parsed as a SectionDiscountedCharge.
                    response.setResponse((SectionDiscountedCharge) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SectionDiscountedCharge.class));
                    onFetchData.receivedData(response);
                }
            };
            super.get(onFetchData).getSectionCharge(Integer.toString(key)).enqueue(super.getCallBack(fetchData));
            return;
        }
        Response response = new Response();
        response.setResponse(null);
        onFetchData.receivedData(response);
    }

    @Override
    public void loadStatements(int id, final OnFetchData onFetchData) {
        OnFetchData fetchData = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The request calls getStatementDates, but the payload is cast to ArrayList of
                // Statement, so callers receive whole Statement objects in a list.
                response.setResponse((ArrayList<Statement>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Statement.class));
                onFetchData.receivedData(response);
            }
        };
        super.get(onFetchData).getStatementDates(Integer.toString(id)).enqueue(super.getCallBack(fetchData));
    }

}
