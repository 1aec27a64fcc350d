package tickets

/** Request body of ApiService; its fields come with the screens that send it. */
class Ticket
