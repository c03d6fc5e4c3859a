#!/usr/bin/env python3
"""Stand-in for the platform's sign-in API (the real one can't be had here).

    python3 stubs/signin_standin.py PORT NAME NICK:PASSWORD [NICK:PASSWORD ...]

Listens on 127.0.0.1:PORT. POST api/v1/onmobile/login with the form that ApiService sends:
a known nick and password answer {"code": 200, "data": {"token", "url"}}, where the token is
made for that user (dot-separated parts) and the url is this stand-in's home page; a wrong pair
answers code 401; a request without nick or password answers HTTP 400. GET /home/NICK is the
home page. It prints one line a request, headed by NAME, so a run shows which server was asked.
"""
import base64, hashlib, hmac, html, json, os, sys, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

PORT, NAME = int(sys.argv[1]), sys.argv[2]
ACCOUNTS = dict(pair.split(":", 1) for pair in sys.argv[3:])
SECRET = os.urandom(16)


def token_for(nick):
    def b64(data):
        return base64.urlsafe_b64encode(data).rstrip(b"=").decode()
    payload = b64(json.dumps({"nick": nick, "server": NAME, "iat": int(time.time())}).encode())
    signature = b64(hmac.new(SECRET, payload.encode(), hashlib.sha256).digest())
    return payload + "." + signature


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, kind="application/json"):
        data = body.encode()
        self.send_response(status)
        self.send_header("Content-Type", kind + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        if self.path.rstrip("/") != "/api/v1/onmobile/login":
            return self.answer(404, json.dumps({"code": 404}))
        length = int(self.headers.get("Content-Length", 0))
        fields = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode(), keep_blank_values=True).items()}
        nick, password = fields.get("nick"), fields.get("password")
        if not nick or not password:
            status, body = 400, {"code": 400, "message": "nick and password are required"}
        elif ACCOUNTS.get(nick) == password:
            url = "http://127.0.0.1:%d/home/%s" % (PORT, nick)
            status, body = 200, {"code": 200, "data": {"token": token_for(nick), "url": url}}
        else:
            status, body = 200, {"code": 401, "message": "wrong nick or password"}
        shown = dict(fields, password="***") if "password" in fields else fields
        print("[%s] POST login %s -> HTTP %d %s" % (NAME, shown, status, json.dumps(body)), flush=True)
        self.answer(status, json.dumps(body))

    def do_GET(self):
        nick = html.escape(self.path.rsplit("/", 1)[-1])
        print("[%s] GET %s -> HTTP 200" % (NAME, self.path), flush=True)
        self.answer(200, "<html><body><h1>Bienvenido, %s</h1><p>%s</p></body></html>" % (nick, NAME),
                    "text/html")

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    print("[%s] sign-in stand-in on http://127.0.0.1:%d/" % (NAME, PORT), flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
