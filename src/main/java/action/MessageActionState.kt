package action

/**
 * The state the sheet of actions on a message opens with, handed to its view model by the caller;
 * its members come with the code that calls them.
 */
class MessageActionState
