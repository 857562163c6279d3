package eventfactory

/** Builds the call signalling events a call session sends; handed to each CallSession. */
class CallEventFactory
