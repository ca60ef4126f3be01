#!/usr/bin/env python3
"""Stand-in for the app's HTTP server (users, classes, homework), Python 3 standard library only.

Start: python3 stubs/server/server.py stubs/server/seed.json [--port 8080]
State is seeded from the JSON file and kept in memory; every answer is computed from it. The SMS
gateway is stood in for by printing the register code on this console. A homework's "daysAgo"
dates it relative to today. Replies are {"code": 0 on success, "message": ..., "result": ...}.
"""
import argparse
import json
import random
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

LOCK = threading.Lock()
STATE = {}


def reply(code=0, message="ok", result=None):
    return {"code": code, "message": message, "result": result}


def child_of(token):
    """The logged-in user's child id, or None for an unknown token."""
    for user in STATE["users"]:
        if token and user.get("token") == token:
            return user.get("child")
    return None


def find_class(class_id):
    return next((c for c in STATE["classes"] if c["id"] == class_id), None)


def submission(child_id, homework_id):
    return next((s for s in STATE["submissions"]
                 if s["child"] == child_id and s["homework"] == homework_id), None)


def homework_of(class_id, work_type=None):
    """The class's homework (of one type if given), newest first."""
    found = [h for h in STATE["homework"] if h["class"] == class_id
             and (work_type is None or h["type"] == work_type) and h["daysAgo"] >= 0]
    return sorted(found, key=lambda h: h["daysAgo"])


def child_state(child, homework):
    sub = submission(child["id"], homework["id"])
    return {"workType": homework["type"],
            "baseBackUp1": "1" if sub else "0",
            "baseBackUp2": "1" if sub and sub["reviewed"] else "0",
            "baseBackUp3": {"name": child["name"], "url": child.get("url", "")},
            "baseBackUp5": sub["grade"] if sub and sub["reviewed"] else ""}


def test(q, token):
    return reply()


def logout(q, token):
    for user in STATE["users"]:
        if token and user.get("token") == token:
            user["token"] = None
            return reply(message="退出成功")
    return reply(1, "未登录")


def code(q, token):
    phone = q.get("phone", "")
    if not phone:
        return reply(1, "请输入手机号")
    STATE["codes"][phone] = "%06d" % random.randint(0, 999999)
    print("SMS code for %s: %s" % (phone, STATE["codes"][phone]), flush=True)
    return reply(message="验证码已发送")


def register(q, token):
    phone = q.get("phone", "")
    if not phone or STATE["codes"].get(phone) != q.get("code"):
        return reply(1, "验证码错误")
    if any(u["phone"] == phone for u in STATE["users"]):
        return reply(1, "该手机号已注册")
    del STATE["codes"][phone]
    STATE["users"].append({"phone": phone, "password": q.get("password", ""), "token": None, "child": None})
    return reply(message="注册成功")


def with_class(handler):
    """Runs handler(class, child id) for the user's child's class, or answers an error."""
    def run(q, token):
        child_id = child_of(token)
        if child_id is None:
            return reply(1, "请先登录")
        clazz = find_class(q.get("classId"))
        if clazz is None or all(c["id"] != child_id for c in clazz["children"]):
            return reply(1, "不在该班级")
        return handler(q, clazz, child_id)
    return run


@with_class
def status(q, clazz, child_id):
    today = [h for h in homework_of(clazz["id"]) if h["daysAgo"] == 0]
    sub = next((s for h in today for s in [submission(child_id, h["id"])] if s), None)
    if sub is None:
        return reply()
    child = next(c for c in clazz["children"] if c["id"] == child_id)
    homework = next(h for h in today if h["id"] == sub["homework"])
    result = child_state(child, homework)
    result["baseBackUp1"] = result["baseBackUp2"]
    return reply(result=result)


@with_class
def detail(q, clazz, child_id):
    current = homework_of(clazz["id"], q.get("type"))
    if not current:
        return reply(result=[])
    children = sorted(clazz["children"], key=lambda c: c["id"] != child_id)
    return reply(result=[child_state(c, current[0]) for c in children])


@with_class
def star(q, clazz, child_id):
    days = 7 if q.get("period") == "week" else 30
    grades = {}
    for h in homework_of(clazz["id"]):
        if 1 <= h["daysAgo"] <= days:
            for s in STATE["submissions"]:
                if s["homework"] == h["id"] and s["reviewed"]:
                    grades.setdefault(s["child"], []).append(float(s["grade"] or 0))
    best = None
    for c in clazz["children"]:
        if c["id"] in grades:
            average = sum(grades[c["id"]]) / len(grades[c["id"]])
            if best is None or average > best[0]:
                best = (average, c)
    return reply(result=best and {"name": best[1]["name"], "url": best[1].get("url", "")})


@with_class
def homework_list(q, clazz, child_id):
    return reply(result=[{"id": h["id"], "name": h["name"]} for h in homework_of(clazz["id"], q.get("type"))])


def submit(q, token):
    child_id = child_of(token)
    if child_id is None:
        return reply(1, "请先登录")
    homework = next((h for h in STATE["homework"] if h["id"] == q.get("homeworkId")), None)
    if homework is None or all(c["id"] != child_id for c in find_class(homework["class"])["children"]):
        return reply(1, "作业不存在")
    old = submission(child_id, homework["id"])
    if old:
        STATE["submissions"].remove(old)
    STATE["submissions"].append({"child": child_id, "homework": homework["id"], "grade": "", "reviewed": False})
    return reply(message="提交成功")


ROUTES = {"/test": test, "/user/logout": logout, "/user/code": code, "/user/register": register,
          "/class/status": status, "/class/detail": detail, "/class/star": star,
          "/homework/list": homework_list, "/homework/submit": submit}


class Handler(BaseHTTPRequestHandler):
    def handle_request(self, body):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query + "&" + body).items()}
        route = ROUTES.get(url.path)
        if route is None:
            self.send_error(404)
            return
        with LOCK:
            data = json.dumps(route(query, self.headers.get("tokenId")), ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_request("")

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.handle_request(self.rfile.read(length).decode())


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("seed")
    parser.add_argument("--port", type=int, default=8080)
    args = parser.parse_args()
    with open(args.seed, encoding="utf-8") as f:
        STATE.update(json.load(f))
    STATE["codes"] = {}
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("Serving on http://localhost:%d/" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
